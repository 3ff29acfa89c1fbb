package disha.infisoft.elearning.elearningdisha;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's start under Robolectric, its host here: run with `mvn -q test -Dtest=AppStart`.
 * It serves the stand-in backend's content file, launches the manifest's launcher activity, answers
 * the phone-permission prompt as a user allowing it, starts each activity the app starts, and
 * prints the screen it reached.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        store.load(Paths.get("stubs/backend/content.txt"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity screen = launch(launcher);

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {
            nextStarted(); // the permission prompt itself
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
        for (int i = 0; i < 20; i++) {
            idleFor(3000);
            Intent next = nextStarted();
            if (next == null) {
                break;
            }
            screen = launch(next);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + " " + shown.replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
