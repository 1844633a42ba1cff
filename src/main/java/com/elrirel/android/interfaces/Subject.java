/*
 * Subject side of an observer pattern: registers, removes and notifies Observers.
 */
package com.elrirel.android.interfaces;

public interface Subject<Model> {
    void register(Observer<Model> obj);
    void unRegister(Observer<Model> obj);
    void notifyObserver(Model state);
}
