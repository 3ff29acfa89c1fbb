/*
 * Polls a SOAP web service every ten seconds and turns a reply carrying a new id into a system
 * notification that opens NotificationActivity. A static Timer runs mainTask on its own thread,
 * and mainTask posts an empty message to toastHandler so that SendNotification runs on the main
 * thread. There, when the device is online, a NotificaionAyns task makes the call off the main
 * thread and parses the reply in onPostExecute. The last id seen is kept in default shared
 * preferences under "NotiFicationId", so a repeated id is skipped across polls and restarts, and
 * nothing happens while the "UserType" preference is empty.
 */
package disha.infisoft.elearning.elearningdisha.ServicesPack;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class NotificaionServices extends Service {
    private ServiceHandler mServiceHandler;
    private Looper mServiceLooper;


    private String strMsg;
    public static final String BROADCAST_ACTION = "com.javacodegeeks.android.androidtimerexample.MainActivity";
    /**
     * Created when the service object is built on the main thread, so this Handler is bound to the
     * main looper; timer ticks go through it because AsyncTask.execute has to be called from the
     * main thread.
     */
    private final Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SendNotification();
        }
    };
    private boolean isTimerRunning;
    /**
     * Counts the notifications this service instance has posted, for the badge number; it restarts
     * at 0 whenever the service is recreated.
     */
    private int numMessages = 0;
    private String strId;
    private String USerName;
    /**
     * Holds the id that was stored before the current reply; createNotification reads it after the
     * new id has been saved, so it still has the previous value.
     */
    private String strSavemsg;
    private SharedPreferences setting;

    @Override
    public void onCreate() {
        super.onCreate();
        startService();
    }


    /**
     * Static, so every instance of this class in the process shares one timer thread.
     */
    private static Timer timer = new Timer();

    private void startService() {
        // A delay of 0 runs the first poll immediately, then every 10000 ms; at a fixed rate, late
        // runs are caught up in a burst instead of drifting.
        timer.scheduleAtFixedRate(new mainTask(), 0, 10000);
    }
    public void background() {
        stopForeground(true);

    }

    public boolean isTimerRunning() {
        return this.isTimerRunning;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request polls once at once, on top of the timer; START_STICKY asks the system
        // to recreate the service after its process is killed, and that runs onCreate, which
        // schedules polling again.
        SendNotification();
        return START_STICKY;
    }

    private void SendNotification() {
        // Offline ticks do nothing; the next timer tick tries again.
        if (GeneralClass.isConnected(getApplicationContext())) {
            try {
                // A new task is needed for each poll because an AsyncTask instance can run only
                // once.
                new NotificaionAyns().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    private class mainTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the timer thread and only posts message 0, so the network task is started on
            // the main thread.
            toastHandler.sendEmptyMessage(0);
        }
    }


    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {


        }
    }

    private class NotificaionAyns extends AsyncTask<String, String, String> {

        /**
         * Starts out null in each new task, so a call that yields no body returns null.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetNot";
        public final String OPERATION_NAME = "GetNot";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://www.legacy-host.example/app/service.asmx";


        @Override
        protected String doInBackground(String... params) {

            SoapObject request = null;
            try {
                request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propInfo = new PropertyInfo();
                propInfo.setName("IMEI");
                propInfo.setValue("21");
                propInfo.setType(String.class);
                request.addProperty(propInfo);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet makes ksoap2 serialize the parameter in the form ASMX services read.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    // IO and parse errors are caught here so that execution falls through to the
                    // bodyIn check; after a failed call bodyIn stays null and resp stays null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;

                    resp = ((SoapPrimitive) result.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                this.resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The reply needs at least three "--" parts: the id first and the message third,
                // with the second ignored. For "17--x--Hello", strId is "17" and strMsg is
                // "Hello". For null, or for "17--x--" (split drops the trailing empty part), the
                // call or the index throws, and the catch ends this poll with nothing stored.
                String[] response = result.split("--");
                strId = response[0].toString();
                strMsg = response[2].toString();

                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                strSavemsg = setting.getString("NotiFicationId", "");
                USerName = setting.getString("UserType", "");
                if (!USerName.equals("")) {

                    // With "17" stored, a reply id of "17" does nothing, while "18" goes on to
                    // createNotification.
                    if (strSavemsg.equals("")) {
                        createNotification(strMsg,strId);
                    } else {
                        if (!strId.equals(strSavemsg)) {
                            createNotification(strMsg,strId);
                        }
                    }
                }
            } catch (Exception ex)

            {
                ex.printStackTrace();
            }
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }
    }

    /**
     * Saves the id as the latest seen before deciding whether to post, so the first id after an
     * empty store is recorded silently. Example: with "" stored, "17" is saved and nothing is
     * shown; a later "18" is saved and posted. Relies on onPostExecute having loaded strSavemsg
     * first.
     */
    public void createNotification(String message,String id) {

        try {
            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = setting.edit();
            editor.putString("NotiFicationId", id);
            editor.commit();
            try {
                // Only notify when an earlier notification id had already been stored
                if (!strSavemsg.equals("")) {
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder mBuilder =
                            new NotificationCompat.Builder(this)
                                    .setSmallIcon(R.drawable.notification_logo)
                                    .setContentTitle("Disha")
                                    .setAutoCancel(true)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                                    .setContentIntent(getPendingIntent(getApplicationContext(), 0))
                                    .setDefaults(Notification.DEFAULT_SOUND)
                                    .setContentText(message)
                                    .setNumber(++numMessages);
                    // A random id from 0 to 999999 gives each post its own slot; an equal draw
                    // replaces the earlier notification.
                    mNotificationManager.notify(randomInteger(0, 999999), mBuilder.build());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running NotificationActivity, closing activities above it
     * and handing it this intent. Request code 0 makes every notification share one PendingIntent,
     * and FLAG_UPDATE_CURRENT refreshes its extras instead of creating another.
     */
    PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, NotificationActivity.class).putExtra("GCM", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;

    }

    public int randomInteger(int min, int max) {
        Random rand = new Random();
        // Both ends are inclusive: for 0 and 999999 the bound is 1000000, giving 0 to 999999. The
        // bound must be positive, so a max below min, or a span past Integer.MAX_VALUE, makes
        // nextInt throw.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
