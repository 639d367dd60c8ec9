/*
 * A single class that implements many callback interfaces. kind picks the behaviour and target is
 * cast to whatever that kind needs. It handles method-channel calls (installed-package check,
 * background task, PDF open, music volume), media segment and listener events, CameraX and future
 * completers, image-reader callbacks, and renderer list building. Each instance is fixed at
 * construction, and one method serves several kinds through a switch.
 */
package app.media;

import A.D1_2;

import G.A0_2;
import G.J_2;
import G.n0_2;
import G.w0_2;
import G.y_2;

import L.f;

import M.F_2;
import M.O_2;
import M.h0_2;
import M.i0_2;

import app.dispatch.TaskRunnable;

import W1.i_2;

import Y0.C_2;
import Y0.E_2;
import Y0.H_2;
import Y0.K_2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;

import b1.h;
import b1.t_2;

import f1.A_2;
import f1.m0_2;

import app.scan.support.VolumeInfo;

import app.scan.support.DirectExecutor;
import app.scan.support.FutureAdapter;
import app.scan.support.Logger;
import app.scan.support.Threads;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import o3.g_2;
import o3.l_2;

import p3.B_2;

import playback.ExtraRenderer;
import playback.RendererSetup;

import r0.j_2;

import v4.o_2;

import z1.e_2;
import z1.p;

public final class DispatchListener
   implements e_2,
    j_2,
    J_2,
    h0_2,
    g_2,
    b1.c_2,
    o_2,
    m0_2,
    R.a_2,
    o.a_2,
    l_2,
    h {
  public final int kind;
  public final Object target;

  public DispatchListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void E(q1.b_2 call, U3.h reply) {
    // The method name is in Y and the argument in Z. Unrecognized names are answered with
    // reply.a().
    switch (this.kind) {
      // Only the method "installe" is handled. A lookup of the fixed package name that fails with
      // NameNotFoundException or SecurityException is answered false.
      case 13: {
        PackageManager packageManager = (PackageManager) this.target;
        if (!Intrinsics.areEqual((String) call.Y, "installe")) {
          reply.a();
        } else {
          boolean installed;
          try {
            packageManager.getApplicationInfo("com.google.android.projection.gearhead", 0);
            installed = true;
          } catch (PackageManager.NameNotFoundException | SecurityException exception) {
            installed = false;
          }
          reply.b(Boolean.valueOf(installed));
        }
        return;
      }
      // The call, handler and reply go to TaskRunnable variant 8 on a new thread, so E returns
      // before the reply is sent.
      case 14: {
        Handler handler = (Handler) this.target;
        (new Thread(new TaskRunnable(call, handler, reply, 8))).start();
        return;
      }
      case 15: {
        Activity activity = (Activity) this.target;
        if (!Intrinsics.areEqual((String) call.Y, "ouvrir")) {
          reply.a();
        } else {
          byte[] bytes;
          Object argument = call.Z;
          // Any argument that is not a byte array becomes null and is rejected below with
          // pdf_invalide.
          if (argument instanceof byte[]) {
            bytes = (byte[]) argument;
          } else {
            bytes = null;
          }
          // The size must be between 5 bytes and 64 MiB (67108864). The first five bytes must
          // decode to "%PDF-", the PDF signature. A 3-byte array or one starting with other text
          // gets pdf_invalide, and only a match starts TaskRunnable variant 9 on a new thread.
          if (bytes != null && bytes.length >= 5 && bytes.length <= 67108864) {
            String header = new String(bytes, 0, 5, Charsets.UTF_8);
            if (!header.equals("%PDF-")) {
              reply.c("pdf_invalide", null, null);
              return;
            }
            (new Thread(new TaskRunnable(activity, bytes, reply, 9))).start();
          } else {
            reply.c("pdf_invalide", null, null);
          }
        }
        return;
      }
      default: {
        AudioManager audioManager = (AudioManager) this.target;
        String method = (String) call.Y;
        // "lire" answers with the current volume levels and "poser" sets the music volume from a
        // fraction. Any other name gets reply.a().
        if (Intrinsics.areEqual(method, "lire")) {
          reply.b(VolumeInfo.getVolumeLevels(audioManager));
        } else if (Intrinsics.areEqual(method, "poser")) {
          Object argument = call.Z;
          Number number;
          if (argument instanceof Number) {
            number = (Number) argument;
          } else {
            number = null;
          }
          Double level;
          if (number != null) {
            level = number.doubleValue();
          } else {
            level = null;
          }
          // A missing, non-numeric or NaN level is answered with the "argument" error and the
          // volume is left as it is.
          if (level != null && !Double.isNaN(level.doubleValue())) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double volume = level;
            // The level is clamped to 0..1, scaled by the stream maximum and rounded. With a
            // maximum of 15, 0.5 gives 7.5, which rounds to 8, and 1.7 is clamped to 1.0, which
            // gives 15.
            if (volume < 0.0D) {
              volume = 0.0D;
            } else if (volume > 1.0D) {
              volume = 1.0D;
            }
            volume *= maxVolume;
            if (!Double.isNaN(volume)) {
              if (volume > Integer.MAX_VALUE) {
                maxVolume = Integer.MAX_VALUE;
              } else if (volume < Integer.MIN_VALUE) {
                maxVolume = Integer.MIN_VALUE;
              } else {
                maxVolume = (int) Math.round(volume);
              }
            } else {
              throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // A refused change is swallowed, and the reply still reports the levels as they are
            // now.
            try {
              audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
            } catch (SecurityException securityException) {}
            reply.b(VolumeInfo.getVolumeLevels(audioManager));
          } else {
            reply.c("argument", "niveau attendu", null);
          }
        } else {
          reply.a();
        }
        return;
      }
    }
  }

  @Override
  public void accept(Object value) {
    switch (this.kind) {
      // Each segment is appended to owner.c as a W1.h entry. owner.c(entry) is also called when
      // owner.j holds the sentinel -9223372036854775807 or the segment's b value has reached that
      // limit.
      case 10: {
        i_2 owner = (i_2) this.target;
        W1.b_2 segment = (W1.b_2) value;
        W1.h entry = new W1.h(segment.b, f.l(segment.a, segment.c));
        owner.c.add(entry);
        long limit = owner.j;
        if (limit == -9223372036854775807L || segment.b >= limit) {
          owner.c(entry);
        }
        return;
      }
      default:
        ((B_2) this.target).a((W1.b_2) value);
        return;
    }
  }

  @Override
  public t3.b_2 apply(Object obj) {
    return (t3.b_2) ((D1_2) this.target).b(obj);
  }

  /**
   * Kinds 22 to 27 pass the target to the matching K_2 method. Kind 28 adds the target's g and e
   * to the listener's x and y, and any other kind stores the target in the listener's n.
   */
  @Override
  public void b(Object listener) {
    switch (this.kind) {
      case 22:
        ((K_2) listener).B((C_2) this.target);
        return;
      case 23:
        ((K_2) listener).q((Y0.e_2) this.target);
        return;
      case 24:
        ((K_2) listener).k((a1.c_2) this.target);
        return;
      case 25:
        ((K_2) listener).B(((A_2) this.target).a.K);
        return;
      case 26:
        ((K_2) listener).f((E_2) this.target);
        return;
      case 27:
        ((K_2) listener).o((List) this.target);
        return;
      case 28: {
        f1.f offset = (f1.f) this.target;
        g1.i_2 state = (g1.i_2) listener;
        state.x += offset.g;
        state.y += offset.e;
        return;
      }
      default:
        ((g1.i_2) listener).n = (H_2) this.target;
        return;
    }
  }

  @Override
  public void c(A0_2 state) {
    ((J_2) this.target).c(state);
  }

  /**
   * The time is scaled by e per second and passed to t_2.j with the bounds 0 and j - 1. For
   * example, with e = 44100 and timeUs = 500000, 22050 is passed.
   */
  @Override
  public long d(long timeUs) {
    p metadata = (p) this.target;
    return t_2.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
  }

  /**
   * Each case stores or chains the completer, and the returned string is only a label for the
   * future.
   */
  @Override
  public Object e(r0.i_2 completer) {
    switch (this.kind) {
      case 1: {
        y_2 cameraX = (y_2) this.target;
        cameraX.n.f();
        // The w0_2 state is turned off, emptied and reset to -1 under its own lock before the
        // repository is touched.
        if (cameraX.o.a()) {
          w0_2 value = (w0_2) cameraX.o.getValue();
          synchronized (value.a) {
            value.b.disable();
            value.c.clear();
            value.d = -1;
          }
        }
        O_2 repository = cameraX.a;
        t3.b_2 deinitFuture;
        synchronized (repository.a) {
          // With no cameras, the existing deinit future is reused, or R.h.Z if there is none.
          if (repository.b.isEmpty()) {
            deinitFuture = repository.d;
            if (deinitFuture == null) {
              deinitFuture = R.h.Z;
            }
          } else {
            deinitFuture = repository.d;
            if (deinitFuture == null) {
              // Storing the future in d before the releases start means a later shutdown during
              // those releases reuses it. Kind 5 stores the completer in repository.e.
              deinitFuture = FutureAdapter.getFuture(new DispatchListener(5, repository));
              repository.d = deinitFuture;
            }
            // The cameras are copied into c before b is cleared, so the releases still in progress
            // stay tracked. Each release reports back through B.j_2 kind 9.
            repository.c.addAll(repository.b.values());
            for (F_2 camera : repository.b.values()) {
              camera.release().a(new B.j_2(repository, 9, camera), DirectExecutor.get());
            }
            repository.b.clear();
          }
        }
        // The completer is chained to the deinit future on the cameraX.d executor.
        deinitFuture.a(new B.j_2(cameraX, 2, completer), cameraX.d);
        return "CameraX shutdownInternal";
      }
      case 5: {
        O_2 repository = (O_2) this.target;
        synchronized (repository.a) {
          repository.e = completer;
        }
        return "CameraRepository-deinit";
      }
      case 6: {
        t3.b_2 future = (t3.b_2) this.target;
        R.f.e(false, future, completer, DirectExecutor.get());
        return "nonCancellationPropagating[" + future + "]";
      }
      // The completer is kept on the settable object, which completes it later.
      case 8: {
        W.j_2 settable = (W.j_2) this.target;
        settable.o = completer;
        return "SettableFuture hashCode: " + settable.hashCode();
      }
      default:
        ((W.l_2) this.target).k0 = completer;
        return "SurfaceOutputImpl close future complete";
    }
  }

  @Override
  public void g(i0_2 imageReader) {
    try {
      switch (this.kind) {
        case 3: {
          n0_2 reader = (n0_2) this.target;
          // Only the counter is updated under reader.X, and the image is handled outside that
          // lock.
          synchronized (reader.X) {
            reader.Z++;
          }
          reader.e(imageReader);
          return;
        }
        default: {
          // No request is waiting, so any image acquired here is closed at once. The main-thread
          // check runs before the close. An IllegalStateException from acquiring is ignored.
          try {
            AutoCloseable image = imageReader.acquireLatestImage();
            Logger.debug("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = " + (image == null));
            if (image != null) {
              Threads.checkMainThread();
              Logger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
              image.close();
            }
          } catch (IllegalStateException illegalStateException) {
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 20:
        return (f1.j_2) this.target;
      default:
        return (DispatchListener) this.target;
    }
  }

  /**
   * The default renderers come from d1.l_2 built with the setup's context and 4. One ExtraRenderer
   * is appended, so the array is always one element longer.
   */
  @Override
  public f1.i0_2[] u(Handler handler, A_2 videoListener, A_2 audioListener, A_2 textOutput, A_2 metadataOutput) {
    RendererSetup setup = (RendererSetup) this.target;
    f1.i0_2[] renderers = new d1.l_2(setup.context, 4).u(handler, videoListener, audioListener, textOutput, metadataOutput);
    f1.i0_2[] extended = Arrays.copyOf(renderers, renderers.length + 1);
    extended[renderers.length] = new ExtraRenderer(setup);
    return extended;
  }

  /**
   * source is not stored. Only kind and target are kept.
   */
  public DispatchListener(g1.a_2 source, Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 7 returns the value unchanged. Other kinds return the result of c0.c_2.b, cast to Void.
   */
  public Object applyValue(Object value) {
    switch (this.kind) {
      case 7:
        return (T1.t_2) value;
      default:
        return (Void) ((c0.c_2) this.target).b(value);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
