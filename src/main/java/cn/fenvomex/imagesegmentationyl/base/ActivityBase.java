package cn.fenvomex.imagesegmentationyl.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that draw their own status bar; initView sets the content.
 */
public abstract class ActivityBase extends AppCompatActivity {
    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
    }

    public abstract void initView();
}
