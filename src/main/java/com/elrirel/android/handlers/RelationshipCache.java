/*
 * Keeps a list of observers for each user id and pushes relationship status changes to them.
 * Observers join with addObserver and leave with removeObserver. notifyStatus calls every observer
 * of one user, while resetAll sends NONE to every observer of every user. All of this state lives
 * in one shared instance that is created on first use.
 */
package com.elrirel.android.handlers;

import com.elrirel.android.enums.RelationshipStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class RelationshipCache {
    private final HashMap<Long, ArrayList<RelationshipObserver>> observersByUser = new HashMap<>();

    private static RelationshipCache instance = null;
    public static RelationshipCache getInstance() {
        if(instance == null)
            instance = new RelationshipCache();

        return instance;
    }

    /**
     * The list is created on first registration. Adding the same observer twice keeps both
     * entries, so that observer is notified twice.
     */
    public void addObserver(Long userId, RelationshipObserver observer) {
        if(observersByUser.get(userId) == null)
            observersByUser.put(userId, new ArrayList<>());
        observersByUser.get(userId).add(observer);
    }

    public void resetAll() {
        for(Long userId : observersByUser.keySet()) {
            ArrayList<RelationshipObserver> relationshipObservers = observersByUser.get(userId);
            if(relationshipObservers != null) {
                for(RelationshipObserver observer : relationshipObservers) {
                    observer.onStatusChanged(RelationshipStatus.NONE);
                }
            }
        }
    }

    /**
     * Removes one occurrence of the observer. For a user with no list it stores a null entry,
     * which is why resetAll and notifyStatus check for null lists.
     */
    public void removeObserver(Long userId, RelationshipObserver observer) {
        ArrayList<RelationshipObserver> relationshipObservers = observersByUser.get(userId);
        if(relationshipObservers != null)
            relationshipObservers.remove(observer);
        observersByUser.put(userId, relationshipObservers);
    }

    /**
     * Observers are called in registration order, on the calling thread.
     */
    public void notifyStatus(Long userId, RelationshipStatus status) {
        ArrayList<RelationshipObserver> relationshipObservers = observersByUser.get(userId);
        if(relationshipObservers != null) {
            for(RelationshipObserver observer : relationshipObservers) {
                observer.onStatusChanged(status);
            }
        }
    }

    public interface RelationshipObserver {
        void onStatusChanged(RelationshipStatus status);
    }
}
