package app.returncheck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.navigation.NavDestination;
import androidx.startup.InitializationProvider;
import androidx.navigation.Navigation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the start command does, and reads what analytics was given. */
public final class ReturnCheckTestSupport {
    public static final int DASHBOARD = 2131362132;
    public static final int NAV_HOST = 2131362232;

    private ReturnCheckTestSupport() {
    }

    /** A returning user (language and onboarding done): the app goes from the splash to the dashboard. */
    public static ActivityController<MainActivity> startOnDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences holder is static: drop the previous test's file so that it is opened anew.
        prefs.PrefsHolder.pref = null;
        app.getSharedPreferences("app_preferences", 0).edit().putBoolean("onboarding_shown", true).commit();
        // "Applang_Premium_Banner" decides the route after onboarding: "[]" is the dashboard. The
        // splash reads the stored value; the fetch, when it ends first, stores the server's.
        app.getSharedPreferences("FourGLte", 0).edit().putString("Applang_Premium_Banner", "[]").commit();
        boolean ownTemplate = System.getProperty(TEMPLATE) == null;
        if (ownTemplate) {
            serverTemplate("{\"Applang_Premium_Banner\":[]}");
        }
        // As on a device, androidx.startup's provider starts the process lifecycle and WorkManager;
        // the host creates manifest providers only when asked.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(controller.get(), DASHBOARD);
        if (ownTemplate) {
            System.clearProperty(TEMPLATE);
        }
        return controller;
    }

    public static final String TEMPLATE = "firebase.remoteconfig.template";

    /**
     * Points the remote config server at a template: the given JSON object, key to value. The
     * template also turns off the native ad's call-to-action pulse (Native_CTA_Text_Animation): it
     * never ends, and the host moves its clock on with every frame drawn, so screens' timers would
     * run out early.
     */
    public static void serverTemplate(String json) {
        String body = json.trim().substring(1).trim();
        json = "{\"Native_CTA_Text_Animation\":false" + (body.equals("}") ? "" : ",") + body;
        try {
            java.io.File template = java.io.File.createTempFile("template", ".json");
            template.deleteOnExit();
            java.nio.file.Files.write(template.toPath(), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            System.setProperty(TEMPLATE, template.getPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static int destination(MainActivity activity) {
        NavDestination destination = Navigation.findNavController(activity, NAV_HOST).getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Runs the main looper until the screen shows, up to 30 s of app time. */
    public static void waitFor(MainActivity activity, int destinationId) {
        for (int i = 0; i < 60 && destination(activity) != destinationId; i++) {
            idle(Duration.ofMillis(500));
        }
        assertEquals(destinationId, destination(activity));
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The events analytics logged so far, as "name {key=value, ...}". */
    public static List<String> loggedEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("logEvent: ")) {
                events.add(item.msg.substring("logEvent: ".length()));
            }
        }
        return events;
    }

    /** Waits (real time, up to 5 s) for an event logged from a background dispatcher. */
    public static String awaitEvent(String name) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (String event : loggedEvents()) {
                if (event.startsWith(name + " ")) {
                    return event;
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }
}
