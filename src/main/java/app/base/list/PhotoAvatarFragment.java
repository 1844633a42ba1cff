package app.base.list;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.obsalor.android.ui.views.PhotoViewAvatar;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;

/**
 * Lets the user position a bitmap inside a PhotoViewAvatar and returns the clipped result through
 * Callback. setBitmap can run before the view exists; the bitmap is then kept in pendingBitmap and
 * applied in onViewCreated once avatarView is found. Set renders the clipped bitmap, hands it to
 * the callback and then recycles the avatar's image. Cancel recycles the image and triggers back
 * navigation. Reset calls refresh on the avatar.
 */
public final class PhotoAvatarFragment extends Fragment {

    private PhotoViewAvatar avatarView;
    /**
     * Set through setCallback; when it is null, Set still recycles the image but the rendered
     * bitmap goes nowhere.
     */
    private Callback callback;
    /**
     * Only read in onViewCreated, so a bitmap given before the view exists is shown once that view
     * is created.
     */
    private Bitmap pendingBitmap;

    /**
     * Each button is looked up through requireView on each access. It must not be touched before
     * a view exists.
     */
    private final Button getCancelButton() {
        Object value = requireView().findViewById(2131362109);
        return (Button) value;
    }

    private final Button getResetButton() {
        Object value = requireView().findViewById(2131363603);
        return (Button) value;
    }

    private final Button getSetButton() {
        Object value = requireView().findViewById(2131363731);
        return (Button) value;
    }

    public final Callback getCallback() {
        return this.callback;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558813, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.avatarView = (PhotoViewAvatar) view.findViewById(2131363452);
        Bitmap bitmap = this.pendingBitmap;
        if (bitmap != null && this.avatarView != null) {
            PhotoViewAvatar photoViewAvatar = this.avatarView;
            if (photoViewAvatar != null) {
                photoViewAvatar.setImage(bitmap);
            }
        }
        ViewExtensionsKt.setOnClick(getSetButton(), it -> {
            PhotoViewAvatar avatar = this.avatarView;
            if (avatar != null) {
                // If rendering yields null, nothing else happens: the callback is not called and
                // the image is not recycled.
                Bitmap result = avatar.renderClippedBitmap();
                if (result != null) {
                    Callback listener = getCallback();
                    if (listener != null) {
                        listener.onBitmapSaved(result);
                    }
                    // Recycling runs only after the callback has returned, so the listener
                    // receives the result before the avatar releases its image.
                    PhotoViewAvatar current = this.avatarView;
                    if (current != null) {
                        current.recycleImage();
                    }
                }
            }
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getCancelButton(), it -> {
            PhotoViewAvatar avatar = this.avatarView;
            if (avatar != null) {
                avatar.recycleImage();
            }
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getResetButton(), it -> {
            PhotoViewAvatar avatar = this.avatarView;
            if (avatar != null) {
                avatar.refresh();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * When the view already exists the image is applied at once and pendingBitmap is left
     * untouched; otherwise it waits for onViewCreated.
     */
    public final void setBitmap(Bitmap bitmap) {
        PhotoViewAvatar photoViewAvatar = this.avatarView;
        if (photoViewAvatar != null) {
            photoViewAvatar.setImage(bitmap);
        } else {
            this.pendingBitmap = bitmap;
        }
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onBitmapSaved(Bitmap bitmap);
    }
}
