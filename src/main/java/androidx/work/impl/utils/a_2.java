/*
 * Holds a branch selector, two object arguments and a string so that one Runnable can later make
 * one of two static calls, casting the arguments to the types the chosen branch needs.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class a_2 implements Runnable {
	public final int a;
	public final Object c;
	public final String b;
	public final Object d;

	public a_2(int kind, Object arg1, Object arg2, String tag) {
		this.a = kind;
		this.c = arg1;
		this.b = tag;
		this.d = arg2;
	}

	@Override
	public final void run() {
		// A kind of 0 takes the database branch, and every other value takes the default branch.
		// The arguments must match the branch their kind selects, or the casts throw
		// ClassCastException.
		switch (a) {
		case 0: {
			WorkDatabase workDatabase = (WorkDatabase) c;
			WorkManagerImpl workManager = (WorkManagerImpl) d;
			CancelWorkRunnable.b(workDatabase, b, workManager);
			break;
		}
		default: {
			BiConsumer consumer = (BiConsumer) c;
			ConfigContainer container = (ConfigContainer) d;
			ConfigGetParameterHandler.a(consumer, b, container);
			break;
		}
		}
	}
}
