package matchscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseScreenFragment;

/**
 * A tab of the match screen: its view is inflated from getLayoutId, and getEmptyIconRes is the icon
 * its empty view shows when there is nothing to list.
 */
public abstract class BaseFragment extends BaseScreenFragment {

    public abstract int getLayoutId();

    public abstract int getEmptyIconRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }
}
