/*
 * Polls the GetNot SOAP operation every ten seconds and posts a notification that opens
 * ProfNotificationActivity when the reply carries an id not seen before. Ticks from a static Timer
 * reach toastHandler, which starts a NotificaionAyns task on the main thread when the device is
 * online. The task fetches the reply in the background and compares its id with the one stored
 * under "ProfeNotiFicationId". That key is separate from "NotiFicationId" in NotificaionServices,
 * so the two services track their ids apart. Unlike that class, this one keeps its scheduled task
 * so onDestroy can cancel it and drop any queued poll.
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

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfNotificationActivity;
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

public class ProfessionalNotificaionServices extends Service {
    private ServiceHandler mServiceHandler;
    private Looper mServiceLooper;


    private String strMsg;
    public static final String BROADCAST_ACTION = "com.javacodegeeks.android.androidtimerexample.MainActivity";
    /**
     * Bound to the main looper because the service object is built on the main thread, so
     * SendNotification and AsyncTask.execute run there.
     */
    private final Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SendNotification();
        }
    };
    private boolean isTimerRunning;
    /**
     * Per-instance badge counter; it starts again at 0 when the service is recreated.
     */
    private int numMessages = 0;
    private String strId;
    private String USerName;
    /**
     * Id that was stored before the current reply; it is still the old value when
     * createNotification checks it.
     */
    private String strSavemsg;
    private SharedPreferences setting;

    @Override
    public void onCreate() {
        super.onCreate();
        startService();
    }


    /**
     * One static timer is shared by every instance of this class, so instances cancel only their
     * own task.
     */
    private static Timer timer = new Timer();
    /**
     * Keeps the task scheduled by this instance so onDestroy can cancel exactly it.
     */
    private TimerTask pollTask;

    private void startService() {
        pollTask = new mainTask();
        // Starts at once, then fires every 10000 ms at a fixed rate.
        timer.scheduleAtFixedRate(pollTask, 0, 10000);
    }
    public void background() {
        stopForeground(true);

    }

    public boolean isTimerRunning() {
        return this.isTimerRunning;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Polls right away for each start request; START_STICKY has the system recreate the
        // service, and onCreate then schedules a new task.
        SendNotification();
        return START_STICKY;
    }

    private void SendNotification() {
        // When offline, this tick is skipped and the next timer tick tries again.
        if (GeneralClass.isConnected(getApplicationContext())) {
            try {
                // A new AsyncTask is needed for each poll because an instance can execute only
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

    @Override
    public void onDestroy() {
        if (pollTask != null) {
            pollTask.cancel();
            // Set to null so a repeated onDestroy skips the cancel.
            pollTask = null;
        }
        // purge clears cancelled tasks from the shared timer's queue. Cancelling the Timer itself
        // would make a later schedule call in this process throw IllegalStateException.
        timer.purge();
        // Drops any poll message the timer thread already posted, so SendNotification does not run
        // after destruction.
        toastHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class mainTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the timer thread; it only hands the work to the main thread.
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
         * Null in each new task until a reply body is read.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetNot";
        public final String OPERATION_NAME = "GetNot";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS =  "https://app-host.example/service.asmx";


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
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    // Errors are caught here so that the bodyIn check still runs; a failed call
                    // leaves bodyIn null and resp null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;

                    // Only the first reply property is used, as a string; any other shape throws,
                    // and the outer catch sets resp to the exception message.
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
                // Needs at least three "--" parts: id, an ignored middle, then the message.
                // "5--y--Hi" gives id "5" and message "Hi". A null reply, or "5--y--" (split drops
                // the trailing empty part), throws here, and the catch stores nothing.
                String[] response = result.split("--");
                strId = response[0].toString();
                strMsg = response[2].toString();

                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                strSavemsg = setting.getString("ProfeNotiFicationId", "");
                USerName = setting.getString("UserType", "");
                // An empty UserType skips the check, and no id is saved.
                if (!USerName.equals("")) {

                    // The first id ever seen, or one that differs from the stored id, goes on to
                    // createNotification; an equal id is ignored.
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
     * Stores the id first, then posts only if an earlier id existed. Example: with "" stored, "5"
     * is saved silently; a later "6" is saved and shown. strSavemsg must have been loaded by
     * onPostExecute first.
     */
    public void createNotification(String message,String id) {

        try {
            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = setting.edit();
            editor.putString("ProfeNotiFicationId", id);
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
                    // A random slot from 0 to 999999 keeps earlier notifications; a repeated draw
                    // replaces one.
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
     * Carries extra GCM set to "1". Fixed request code 0 means all notifications share one
     * PendingIntent, whose extras FLAG_UPDATE_CURRENT refreshes. CLEAR_TOP with SINGLE_TOP reuses
     * a running ProfNotificationActivity.
     */
    PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, ProfNotificationActivity.class).putExtra("GCM", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;

    }

    public int randomInteger(int min, int max) {
        Random rand = new Random();
        // Inclusive range: min 0 and max 999999 give bound 1000000, so 0 to 999999; a non-positive
        // bound makes nextInt throw.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
