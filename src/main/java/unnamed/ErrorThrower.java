package unnamed;

import androidx.arch.core.util.Function;
import androidx.core.splashscreen.SplashScreen;
import androidx.work.impl.model.WorkSpec;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

/**
 * Each instance has one fixed kind, and only onCompleted reads it. The static helpers never return
 * normally and always throw.
 */
public final class ErrorThrower implements SplashScreen.KeepOnScreenCondition, Function, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    public final int kind;

    public ErrorThrower(int kind) {
        this.kind = kind;
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The char is appended last, after the three objects, so the message is str, obj, obj2, obj3,
     * then the character.
     */
    public static void throwIllegalArgumentWithChar(int ch, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + ((char) ch));
    }

    /**
     * The string comes first in the message even though it is the last parameter.
     */
    public static void throwIllegalArgumentOf4(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwIllegalStateOf(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwIllegalArgumentOf2(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateOf3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalArgumentOf5(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4 + obj5);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * Appends to the caller's builder, so the caller's StringBuilder holds the full message
     * afterwards.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message is str followed by obj, and th is kept as the cause.
     */
    public static void throwRuntimeOf(Throwable th, Object obj, String str) {
        throw new RuntimeException(str + obj, th);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwInvalidArgumentOf4(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwIllegalStateOf2(Object obj, String str, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwInvalidStateOf2(Object obj, String str, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwRuntimeMessage(String str) {
        throw new RuntimeException(str);
    }

    public static void throwFacebookException(String str) {
        throw new FacebookException(str);
    }

    /**
     * Casts the argument to List, so any other type throws ClassCastException before WorkSpec.a
     * runs.
     */
    @Override
    public Object apply(Object obj) {
        return WorkSpec.a((List) obj);
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.b(accessToken, str, jSONObject, callback);
    }

    /**
     * Kinds 23 to 28 each have their own target. Any other kind, including unlisted ones, falls
     * through to AppEventsManager$start$1.k.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        switch (this.kind) {
            case 23:
                FacebookSdk.g(z);
                return;
            case 24:
                FacebookSdk.f(z);
                return;
            case 25:
                FacebookSdk.a(z);
                return;
            case 26:
                FacebookSdk.c(z);
                return;
            case 27:
                FacebookSdk.h(z);
                return;
            case 28:
                AppEventsManager$start$1.j(z);
                return;
            default:
                AppEventsManager$start$1.k(z);
                return;
        }
    }
}
