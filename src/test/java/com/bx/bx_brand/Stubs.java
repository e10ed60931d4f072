package com.bx.bx_brand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.entity.LoginStateEntity;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.ClientBaseEntity;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helpers: starts stubs/server.py when it is not listening, waits for replies on the paused
 * main looper, reads the stub's SMS inbox and logs in through the app's own dialog.
 */
public class Stubs {
    /**
     * Seeded from the clock so that runs against a server still running do not reuse numbers. The
     * value is cut to 8 digits to fit after 139.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100000000L);

    static {
        try {
            // An already listening server is reused instead of started twice. Either way, both
            // port 8084 and port 80 must answer before tests go on.
            if (!listening(8084)) {
                final Process server = new ProcessBuilder("python3", "stubs/server.py").redirectErrorStream(true)
                        .redirectOutput(new File("target/stub-server.log")).start();
                // Only a server started here is stopped when the JVM exits.
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            }
            // Both ports get 10 seconds in all, polled every 50 ms.
            long deadline = System.currentTimeMillis() + 10000;
            while (!(listening(8084) && listening(80))) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("stubs/server.py did not start: see target/stub-server.log");
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            // A failure here fails class loading, so every test using Stubs fails at once.
            throw new RuntimeException(e);
        }
    }

    private static boolean listening(int port) {
        // Any accepted connection, even one closed at once, counts as listening.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        // The modulo keeps the counter to 8 digits, so numbers stay 11 long; a counter of 42 gives
        // 13900000042.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
    }

    /** Runs the main looper until check gives a value other than null or false. */
    public static <T> T await(Callable<T> check) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // The main looper is paused, so queued callbacks run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            // A Boolean check ends on true and any other check ends on a value other than null;
            // false and null keep the wait going.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The delimiter \A makes the whole body one token; an empty body has no token and
            // gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** The code in the last SMS the stub sent to phone, or null. */
    public static String smsCode(String phone) throws Exception {
        JSONArray messages = new JSONObject(get(MyHttpConfig.allUrl + "sms?phone=" + phone)).getJSONArray("messages");
        // The first six digits in the latest message are taken. No messages, or no six digits,
        // gives null, so await keeps polling.
        Matcher matcher = Pattern.compile("\\d{6}").matcher(messages.length() == 0 ? "" : messages.getString(messages.length() - 1));
        return matcher.find() ? matcher.group() : null;
    }

    public static LoginStateEntity state() {
        return MyApplication.get(RuntimeEnvironment.getApplication()).getLoginState();
    }

    /** Text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txtToastContent)).getText().toString();
    }

    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Starts MainActivity and logs a new user in through its login dialog and the SMS code. */
    public static MainActivity login() throws Exception {
        final String phone = newPhone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_phone, phone);
        dialog.findViewById(R.id.tv_yanzhengma).performClick();
        // Waits until the stub server has recorded the SMS sent by the tap above.
        type(dialog, R.id.et_yanzhengma, await(() -> smsCode(phone)));
        dialog.findViewById(R.id.tv_login).performClick();
        // Waits for the login reply to set state 1.
        await(() -> state().getState() == 1);
        return main;
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked, so a caller whose declared type does not match the started
        // activity gets a ClassCastException at the call.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Built from the intent, so the activity gets the extras it was started with.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's own adapter behind a pull-to-refresh list. */
    public static ListAdapter adapter(Activity activity, int id) {
        ListAdapter adapter = ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView().getAdapter();
        // Header or footer views wrap the adapter; unwrapping keeps positions counted on the app's
        // own rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Taps a row of a pull-to-refresh list. */
    public static void tap(Activity activity, int id, int position) {
        ListView list = ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
        // The row view is built afresh and clicked, so only a click handler set on the row itself
        // fires, never the list's item listener.
        adapter(activity, id).getView(position, null, list).performClick();
    }

    /** Posts a request entity the way the app does and waits for its parsed reply. */
    public static <T extends ServiceBaseEntity> T post(String url, ClientBaseEntity request, final Class<T> reply) throws Exception {
        final AtomicReference<T> result = new AtomicReference<>();
        MyBxHttp.getBXhttp().post(url, request.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // Only success is handled; a failed request leaves the result null, and await
                // times out after 10 seconds.
                result.set(Parser.getSingleton().<T>getParserServiceEntity(reply, t));
            }
        });
        return await(result::get);
    }
}
