package com.valvario.allinone.hdvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: Robolectric creates MyApplication, this creates the content providers the manifest
 * declares (Android does so at process start, Robolectric does not), opens the launcher activity it
 * names, runs the main looper through the app's delays while the stand-in server answers, follows
 * each screen the app opens, prints it and saves a PNG of it under target/screens.
 * Run with: stubs/serve mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The screens the last run opened, in order. */
    public static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Opens the launcher and follows the app for the given seconds of its time; returns the screens. */
    public static List<Activity> run(int seconds, boolean print) throws Exception {
        opened.clear();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        for (ProviderInfo provider : packages.getPackageInfo(name, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launch = packages.getLaunchIntentForPackage(name);
        List<Activity> screens = new ArrayList<>();
        Activity current = start(launch, screens, print);
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = start(next, screens, print);
            }
        }
        if (print) {
            System.out.println("== at the end:");
            show(current, screens.size());
        }
        return screens;
    }

    static Activity start(Intent intent, List<Activity> screens, boolean print) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        Activity activity = controller.get();
        screens.add(activity);
        if (print) {
            show(activity, screens.size());
        }
        return activity;
    }

    static void show(Activity activity, int number) throws Exception {
        System.out.println("== screen " + number + ": " + activity.getClass().getName());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("   texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        save(activity.getWindow().getDecorView(), number + "-" + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
            save(dialog.getWindow().getDecorView(), number + "-" + activity.getClass().getSimpleName() + "-dialog");
        }
    }

    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static void save(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Stops every started screen of the run, as when the user leaves the app, and runs past the process's stop delay. */
    public static void leave() {
        for (ActivityController<? extends Activity> controller : opened) {
            if (((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                controller.pause().stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void start() throws Exception {
        run(12, true);
    }
}
