package callid.name.announcer.geofence.receiver;

import android.app.AlertDialog;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.j;

import callid.name.announcer.geofence.utils.LocationHelper;
import callid.name.announcer.utils.VolumeContentResolver;

import com.applovin.impl.j5;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.d;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.pelririx.logging.sdk.ALog;
import com.pelririx.sdk.appextension.core.c0;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.lookup.async.Ih;
import com.calldorado.receivers.WicForegroundService;
import com.calldorado.receivers.gYX;
import com.calldorado.search.Search;
import com.calldorado.search._Ou;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.contact.ContactCallback;
import com.calldorado.search.data_models.Contact;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MoreViewPage;
import com.calldorado.ui.wic.WicFeatureHolder;
import com.calldorado.util.TelephonyUtil;
import com.obrazo.sdk.workers.TrackingManager;
import com.obrazo.sdk.youtube.player.listeners.YouTubePlayerInitListener;
import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import unnamed.ReceiverHandler;
import unnamed.CallLogObserver;
import unnamed.MessageLogger;
import unnamed.PhoneStateData;
import unnamed.ComposeLambda;
import unnamed.PermissionUtils;
import unnamed.CallAudioHelper;

/**
 * The rest of MultiCallbackAdapter: the cases whose classes are not in the build yet. They move
 * into MultiCallbackAdapter.java as those classes come in.
 *
 * One adapter implements many callback interfaces, and each instance serves one of them. target is
 * the object the callback forwards to. Every method casts target without checking, so pairing a
 * target with the wrong interface or kind throws ClassCastException when the callback fires.
 */
public final class MultiCallbackAdapter implements OnSuccessListener, VolumeContentResolver.VolumeCallback, Function, d.b_2, EventListener.Factory, TrackingManager.OnCompleteListener, OnCompleteListener, Calldorado.OnPhoneReadyCallback, _Ou, ContactCallback, OnApplyWindowInsetsListener, YouTubePlayerInitListener, FileDownloadTask.Callback, DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, SynchronizationGuard.CriticalSection, AudioCapabilitiesReceiver.Listener, BinarySearchSeeker.SeekTimestampConverter, VideoFrameReleaseHelper.DisplayHelper.Listener {

    // Selects which callback behaviour applies when one interface is shared by several uses
    public final int kind;
    /**
     * Typed as Object because its real type depends on which interface and kind this instance
     * serves.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        return b_2.r((com.applovin.impl.sdk.ad.d) this.target, (j5) obj);
    }

    @Override
    public void b(Search search) {
        gYX serviceInfo = (gYX) this.target;
        WicForegroundService wicForegroundService = serviceInfo.a;
        wicForegroundService.b.b().i("WicForegroundService 3", search);
        Search.m(wicForegroundService.g);
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public long d(long timeUs) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Multiplying before dividing by one million keeps sub-second precision in integer
        // arithmetic. For example, 1,500,000 us with e = 44,100 gives 66,150, which is then passed
        // with bounds 0 and j - 1.
        return com.google.android.exoplayer2.util.Util.l((timeUs * flacStreamMetadata.e) / 1000000, 0L, flacStreamMetadata.j - 1);
    }

    @Override
    public void e(Contact contact) {
        MoreViewPage.a((MoreViewPage) this.target, contact);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object obj = this.target;
        // kind decides which type target is cast to. Any kind other than 23, 24 or 25 is treated
        // as a WorkInitializer.
        switch (kind) {
            case 23:
                return ((ClientHealthMetricsStore) obj).h();
            case 24:
                return ((EventStore) obj).K();
            case 25:
                ((Uploader) obj).i.g();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) obj;
                Iterator iterator = workInitializer.b.L().iterator();
                while (iterator.hasNext()) {
                    workInitializer.c.a((TransportContext) iterator.next(), 1);
                }
                return null;
        }
    }

    @Override
    public WindowInsetsCompat f(View view, WindowInsetsCompat windowInsetsCompat) {
        Object target = this.target;

        Insets systemInsets = windowInsetsCompat.e(519);

        ((ComposeLambda) target).invoke(view, systemInsets);

        // Returning the insets unchanged leaves them unconsumed, so child views still receive
        // them.
        return windowInsetsCompat;
    }



    public void onComplete(File file) {
        ModelManager.TaskHandler.Companion.b((List) this.target, file);
    }

    @Override
    public void a(d.a_2 arg) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.target, arg);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // Kind 0 forwards to GeoFenceHelper. Every other kind assumes target is a
        // LocationCallbacks.LambdaDispatcher.
        switch (i) {
            case 0:
                GeoFenceHelper.invokeCallback((j) target, obj);
                return;
            default:
                LocationHelper.invokeFunction((LocationCallbacks.LambdaDispatcher) target, obj);
                return;
        }
    }

    public void h(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        videoFrameReleaseHelper.getClass();
        if (display != null) {
            // Turns the refresh rate into a frame period in nanoseconds, truncated to long. At 60
            // Hz this is 16,666,666 ns, and l becomes 80 percent of it, 13,333,332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            videoFrameReleaseHelper.k = refreshRate;
            videoFrameReleaseHelper.l = (refreshRate * 80) / 100;
            return;
        }
        Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both k and l get Long.MIN_VALUE + 1 as the marker for an unknown refresh rate, matching
        // the log line above.
        videoFrameReleaseHelper.k = -9223372036854775807L;
        videoFrameReleaseHelper.l = -9223372036854775807L;
    }

    @Override
    public void onComplete(Task task) {
        Ih.r0((CompletableDeferred) this.target, task);
    }

    @Override
    public void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.l((LoginFragment) this.target, result);
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 18 and 19 select the choose and create dialogs. Any other kind is treated as a
        // ContextSwitchDialog.
        switch (i) {
            case 18:
                ContextChooseDialog.a((ContextChooseDialog) obj, graphResponse);
                return;
            case 19:
                ContextCreateDialog.a((ContextCreateDialog) obj, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) obj, graphResponse);
                return;
        }
    }
}
