/*
 * When x() runs, it gathers a metadata Bundle and passes it to the listener's i0. Both objects
 * come from the adapter through zzb and zza, and nothing happens unless both are non-null. The
 * Bundle comes from C() on the e field, or is a new empty Bundle when that field is null or the
 * remote call throws, so i0 never receives null.
 */
package c.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import b.q.y;

import c.c.b.a.e.a.ai;
import c.c.b.a.e.a.io2;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * A callback that forwards when the availability of ad metadata has changed.
 */
public final class i extends c.c.b.a.a.d0.a_2 {
  public final AbstractAdViewAdapter a;

  public i(AbstractAdViewAdapter abstractAdViewAdapter) {
    this.a = abstractAdViewAdapter;
  }

  @Override
  public final void x() {
    if (AbstractAdViewAdapter.zzb(this.a) != null && AbstractAdViewAdapter.zza(this.a) != null) {
      io2 interstitialAd = AbstractAdViewAdapter.zzb(this.a).a;
      Bundle metadata;
      try {
        if (interstitialAd.e != null) {
          metadata = interstitialAd.e.C();
        } else {
          metadata = new Bundle();
        }
      } catch (RemoteException e) {
        y.j3("#007 Could not call remote method.", e);
        metadata = new Bundle();
      }

      ai listener = (ai) AbstractAdViewAdapter.zza(this.a);
      y.h("#008 Must be called on the main UI thread.");
      y.g3("Adapter called onAdMetadataChanged.");
      try {
        // A RemoteException here is logged and dropped, and x() returns normally.
        listener.a.i0(metadata);
      } catch (RemoteException e) {
        y.j3("#007 Could not call remote method.", e);
      }
    }
  }
}
