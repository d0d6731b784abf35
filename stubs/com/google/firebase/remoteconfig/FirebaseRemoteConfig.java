package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config (not served by a registry). Values are the defaults the app
 * sets (an XML defaults resource, as the real SDK reads it), overridden by the fetched ones.
 * There is no Firebase backend here: fetchAndActivate reads the server's template from the JSON
 * file (one object, key to value) that the system property "firebase.remoteconfig.template" names,
 * and activates it; with no such file the fetch completes with nothing new. As with the real SDK,
 * the activated values are kept in the app's files and outlive a restart.
 */
public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private File activatedFrom;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults with the entries of an XML resource: defaultsMap / entry / key, value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched template was activated. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("firebase.remoteconfig.template");
        if (path == null || !new File(path).isFile()) {
            return Tasks.forResult(false);
        }
        try {
            String template = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            Map<String, String> fetched = read(template);
            File file = activatedFile();
            Files.write(file.toPath(), template.getBytes(StandardCharsets.UTF_8));
            synchronized (this) {
                activated.clear();
                activated.putAll(fetched);
                activatedFrom = file;
            }
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized String getString(String key) {
        File file;
        try {
            file = activatedFile();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!file.equals(activatedFrom)) {
            activated.clear();
            try {
                if (file.isFile()) {
                    activated.putAll(read(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                Log.w("FirebaseRemoteConfig", "activated values not readable", e);
            }
            activatedFrom = file;
        }
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (!FALSE.matcher(value).matches()) {
            Log.w("FirebaseRemoteConfig", "[Value: " + value + "] cannot be converted to a boolean.");
        }
        return false;
    }

    public long getLong(String key) {
        String value = getString(key).trim();
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w("FirebaseRemoteConfig", "[Value: " + value + "] cannot be converted to a long.");
            return 0L;
        }
    }

    private static Map<String, String> read(String json) throws Exception {
        JSONObject template = new JSONObject(json);
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, template.get(key).toString());
        }
        return values;
    }

    private static File activatedFile() throws ReflectiveOperationException {
        return new File(application().getFilesDir(), "frc_activate.json");
    }

    /** The default app's context, as the real SDK takes it from its FirebaseApp. */
    private static Context application() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
