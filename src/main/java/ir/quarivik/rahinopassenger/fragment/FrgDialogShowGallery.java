/*
 * Shows a dialog with an image carousel built from a comma-separated list of image names.
 * getInstance puts the raw string in the arguments, and onCreateView splits it into a list.
 * setCarouselView then gives the carousel one page for each entry, and Picasso loads each page
 * under the images base URL.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;

public class FrgDialogShowGallery extends DialogFragment {

    private Context context;
    private Activity activity;
    private CarouselView carouselView;
    private ArrayList<Integer> urls;
    public static final String TAG = "FrgDialogShowGallery";

    /**
     * The string is kept in the arguments under "gallery", so the list survives when the fragment
     * is recreated.
     */
    public static DialogFragment getInstance(String string) {
        FrgDialogShowGallery fragment = new FrgDialogShowGallery();
        Bundle args = new Bundle();
        args.putString("gallery", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast needs the host context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();

        int width = Helper.width(context);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - Helper.dpToPx(48, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_dialog_show_gallery, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        carouselView = view.findViewById(R.id.carousel_view);
        Bundle args = getArguments();
        // With no arguments, an empty string or the text "null", no page count is set, so the
        // carousel stays empty.
        if (args != null) {
            String gallery = args.getString("gallery");
            Helper.logDebug(TAG, "gallery: " + gallery);
            if (!gallery.isEmpty() && !gallery.matches("null")) {
                // For example, "a.jpg, b.jpg" becomes the entries "a.jpg" and "b.jpg". All spaces
                // are removed, including any inside a name.
                String[] gal = gallery.split(",");
                List<String> gall = new ArrayList<>();
                for (String g : gal) {
                    gall.add(g.replace(" ", ""));
                }
                Helper.logDebug(TAG, "gallery[]: " + gall.size());
                setCarouselView(gall);
            }
        }

        return view;
    }

    private void setCarouselView(List<String> urls) {
        // The carousel calls this for each page position, and that position indexes the list. Each
        // page shows a placeholder while loading and a failure image if the load fails.
        ImageListener imageListener = (position, imageView) -> Picasso.get()
                .load(getString(R.string.url_main_images) + urls.get(position))
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder_failure)
                .into(imageView);

        carouselView.setImageListener(imageListener);
        // The page count is the number of entries, so each entry gives exactly one page.
        carouselView.setPageCount(urls.size());
    }
}
