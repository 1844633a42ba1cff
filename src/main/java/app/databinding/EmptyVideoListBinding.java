/*
 * Abstract binding holding four views of one layout (a ListEmptyView, a RecyclerView, an image
 * button and a TwitchVideoView), stored once by the constructor from a subclass that has already
 * found them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.video.views.TwitchVideoView;

public abstract class EmptyVideoListBinding extends ViewDataBinding {
  public final ListEmptyView listEmptyView;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton imageButton;

  public final TwitchVideoView twitchVideoView;

  /**
   * Arguments are stored in the order given with no null check, and localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected EmptyVideoListBinding(Object bindingComponent, View root, int localFieldCount, ListEmptyView listEmptyView, RecyclerView recyclerView, AppCompatImageButton imageButton, TwitchVideoView twitchVideoView) {
    super(bindingComponent, root, localFieldCount);
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.imageButton = imageButton;
    this.twitchVideoView = twitchVideoView;
  }
}
