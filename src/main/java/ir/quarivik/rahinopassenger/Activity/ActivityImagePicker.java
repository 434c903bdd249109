package ir.quarivik.rahinopassenger.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.databinding.ActivityImagePickerBinding;
import ir.quarivik.rahinopassenger.databinding.SelectImageLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo ("image_picker_option" 0) or picks one from the gallery (1) through the system
 * apps and returns RESULT_OK with its Uri in "path". The camera's thumbnail is saved to the cache
 * directory, so no FileProvider is needed; no cropping is done.
 */
public class ActivityImagePicker extends AppCompatActivity {
    private static final String TAG = "ActivityImagePicker";

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    private final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        SelectImageLayoutBinding binding = SelectImageLayoutBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.dialogCamera.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onTakeCameraSelected();
        });
        binding.dialogGallery.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onChooseGallerySelected();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityImagePickerBinding.inflate(getLayoutInflater()).getRoot());
        // After a re-creation the launcher still delivers the pending result.
        if (savedInstanceState != null)
            return;

        Intent intent = getIntent().getIntExtra("image_picker_option", 0) == 0
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            pickLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            Helper.ToastShort(this, "برنامه‌ای برای انتخاب تصویر پیدا نشد");
            finish();
        }
    }

    private void onPicked(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = null;
        if (result.getResultCode() == RESULT_OK && data != null) {
            // The camera, asked without an output Uri, returns a thumbnail Bitmap in "data".
            Bitmap bitmap = data.getParcelableExtra("data");
            uri = bitmap != null ? saveBitmap(bitmap) : data.getData();
        }
        if (uri != null)
            setResult(RESULT_OK, new Intent().putExtra("path", uri));
        else
            setResult(RESULT_CANCELED);
        finish();
    }

    private Uri saveBitmap(Bitmap bitmap) {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            Helper.logError(TAG, e.toString());
            return null;
        }
    }
}
