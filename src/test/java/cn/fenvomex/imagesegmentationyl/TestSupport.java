package cn.fenvomex.imagesegmentationyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import cn.finalteam.galleryfinal.GalleryPickActivity;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared test support: the backend stand-in, waiting for answers, login, the next screen, gallery picks, fields, screen dumps. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The backend stand-in on the port of the settings (res/values/config.xml), back at its seed. */
    public static Backend startBackend() throws IOException {
        Backend backend = backend();
        backend.reset();
        return backend;
    }

    private static Backend backend() throws IOException {
        return Backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /** Runs the main looper until the condition holds; answers arrive from RxJava's io threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in with an SMS code through the app's IService and stores the token and flag as LoginPresenter does. */
    public static String login(String phone) throws IOException {
        RetrofitUtil util = RetrofitUtil.getRetrofitUtil();
        IService service = util.getRetrofit(App.BaseUrl).create(IService.class);
        service.verificationcode(util.getTypeToBody(Map.of("phone", phone, "type", 1))).blockingFirst();
        String code = backend().smsCode(phone);
        XResponse response = service.login(util.getTypeToBody(Map.of("username", phone, "password", code))).blockingFirst();
        assertEquals(response.getMsg(), 200, response.getCode());
        AppData.setIsToken((String) response.data);
        AppData.setifLogin(RuntimeEnvironment.getApplication(), 1);
        return (String) response.data;
    }

    /** Creates and shows the activity that was started next (by `from` or anyone), which must be of the given class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the gallery pick that `from` started next with this photo. */
    public static void pick(Activity from, File photo) {
        GalleryPickActivity pick = startNext(from, GalleryPickActivity.class);
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** A solid-colour PNG of this size in the application's cache dir. */
    public static File photo(String name, int color, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A (private) field's value, declared by the owner's class or a superclass. */
    public static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass().getName());
    }

    /**
     * What the activity shows (laid out on the screen's size): its texts and the length of each
     * list, then those of a showing dialog, then the last toast.
     */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(activity.getClass().getSimpleName()).append('\n');
        texts(layout(activity.getWindow().getDecorView()), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog\n");
            texts(layout(dialog.getWindow().getDecorView()), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return out.toString();
    }

    private static View layout(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels, height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? "[" + text.getHint() + "]" : text.getText();
            if (shown.length() > 0) out.append("  ").append(shown).append('\n');
        } else if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) out.append("  [list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append("]\n");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
