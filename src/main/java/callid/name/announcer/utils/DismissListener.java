/*
 * Runs cleanup when a dialog is dismissed. Type 0 stops and shuts down a text-to-speech engine.
 * Any other type hands the dialog to a native ad presenter's static handler.
 */
package callid.name.announcer.utils;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import java.util.List;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                TextToSpeech textToSpeech = (TextToSpeech) this.target;
                List list = VoicePicker.voiceNames;
                // Stopping first ends any speech in progress; after shutdown the engine can no
                // longer be used.
                textToSpeech.stop();
                textToSpeech.shutdown();
                return;
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
        }
    }
}
