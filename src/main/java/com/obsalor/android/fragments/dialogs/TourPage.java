/*
 * Displays one tour page. newInstance copies a TourItem's image resource, title and subtitle into
 * the fragment arguments. onCreateView rebuilds a TourItem from those arguments to fill the image
 * and title views. Because the values live in the arguments, a recreated page shows the same
 * content.
 */
package com.obsalor.android.fragments.dialogs;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.models.ui.TourItem;

import strafe.fonts.DinTextView;

public class TourPage extends Fragment {

    public static TourPage newInstance(TourItem item) {
        TourPage page = new TourPage();

        Bundle bundle = new Bundle();
        bundle.putInt("img", item.img);
        bundle.putString("title", item.title);
        bundle.putString("subTitle", item.subTitle);

        page.setArguments(bundle);

        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only to supply layout params; the pager adds the view itself.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tour_page, container, false);

        TourItem item = new TourItem();
        item.title = getArguments().getString("title");
        item.subTitle = getArguments().getString("subTitle");
        item.img = getArguments().getInt("img");
        item.imgUrl = getArguments().getString("imgUrl");

        AppCompatImageView image = (AppCompatImageView) v.findViewById(R.id.tour_page_image);
        image.setImageResource(item.img);

        DinTextView title = (DinTextView) v.findViewById(R.id.tour_page_title);
        // String.valueOf turns a null title into the text "null" instead of failing.
        title.setText(String.valueOf(item.title));

        return v;
    }
}
