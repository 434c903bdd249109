/*
 * Displays a notification's title and body, passed as intent extras, with a back button that
 * closes the screen.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.quarivik.rahinopassenger.R;

public class ActivityNotification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        //get Data
        String title = getIntent().getExtras().getString("title");
        String body = getIntent().getExtras().getString("body");

        //Init Views
        TextView tv_title = findViewById(R.id.notif_title);
        TextView tv_body = findViewById(R.id.notif_body);
        ImageButton imageButton = findViewById(R.id.back_imgb);

        //Bind data and listeners to views
        tv_title.setText(title);
        tv_body.setText(body);
        imageButton.setOnClickListener(v -> finish());
    }
}
