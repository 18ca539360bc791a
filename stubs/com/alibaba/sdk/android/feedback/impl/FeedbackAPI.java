// Plain stand-in for the Aliyun feedback SDK: opens the app's own feedback screen instead.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class FeedbackAPI {
    static final String FEEDBACK_ACTIVITY = "cn.fenvomex.imagesegmentationyl.ui.my.FeedbackActivity";
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static void openFeedbackActivity() {
        if (context == null) {
            throw new IllegalStateException("FeedbackAPI.init was not called");
        }
        Intent intent = new Intent().setClassName(context, FEEDBACK_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
