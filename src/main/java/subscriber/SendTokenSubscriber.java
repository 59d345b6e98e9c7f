package subscriber;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import rx.Subscriber;

/**
 * The server's answer to the FCM token registration (RegistrationJobIntentService): logged; the
 * job is finished either way, without a retry.
 */
public class SendTokenSubscriber extends Subscriber<String> {

    public final JobService service;
    public final JobParameters job;

    public SendTokenSubscriber(JobService service, JobParameters job) {
        this.service = service;
        this.job = job;
    }

    @Override
    public void onNext(String result) {
        Log.d("RegistrationJobIntentService", "token sent: " + result);
    }

    @Override
    public void onCompleted() {
        service.jobFinished(job, false);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RegistrationJobIntentService", "token not sent", e);
        service.jobFinished(job, false);
    }
}
