/*
 * Runs one of several small actions chosen by kind, casting target and payload to the types that
 * action needs, so a mismatched pairing fails with ClassCastException when run. Kind 4 delivers a
 * task result to a success callback under the task's lock. Kind 5 releases one reference of a
 * counted task and completes a TaskCompletionSource. Any kind outside 0 to 5 passes Unit to a
 * request handler.
 */
package app.core;

import com.google.android.exoplayer2.Format;

import kotlin.Unit;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzma;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable5(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (kind){
            case 0:
                com.google.android.exoplayer2.audio.a.a_2 pptTmp10 = (com.google.android.exoplayer2.audio.a.a_2) this.target;
                Format pptTmp11 = (Format) this.payload;
                pptTmp10.a_5.f(pptTmp11);
                return;
            case 1:
                PendingRequest.Notifier pptTmp20 = (PendingRequest.Notifier) this.target;
                PendingRequest ppttComp2 = (PendingRequest) payload;
                pptTmp20.getClass();
                PendingRequest.Notifier.notifyDone(ppttComp2);
                return;
            case 2:
                com.google.android.exoplayer2.video.a.a_2 pptTmp30 = (com.google.android.exoplayer2.video.a.a_2) this.target;
                Format ppttFormat33 = (Format) payload;
                pptTmp30.a_5.n(ppttFormat33);
                return;
            case 3:
                PurchaseUpdateTask ppttHolder3 = (PurchaseUpdateTask) this.target;
                BillingResult billingResult3 = (BillingResult) this.payload;
                // When a listener exists, it receives the billing result with a null purchase
                // list; otherwise only a log line is written.
                if (ppttHolder3.manager.holder.listener != null) {
                    ppttHolder3.manager.holder.listener.onPurchasesUpdated(billingResult3, null);
                    return;
                }
                BillingReceiverManager pptManager6 = ppttHolder3.manager;
                pptManager6.getClass();
                int pppt = BillingSettings.defaultValue;
                zzb.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            case 4:
                // Reading and invoking the callback under the task's lock keeps both atomic
                // against other code using that lock.
                synchronized (((CallbackTask) payload).lock) {
                    SuccessListener pptTmp40 = ((CallbackTask) payload).callback;
                    if (pptTmp40 != null) {
                        pptTmp40.onSuccess(((TaskResult) target).getResult());
                    }
                }
                return;
            case 5:
                completeTask();
                return;
            default:
                ((RequestHandler) this.payload).handleResponse((CoroutineDispatcherBase) this.target, Unit.INSTANCE);
        }
    }


    /**
     * Builds a kind 4 instance; target takes the result and payload takes the callback task, the
     * reverse of the argument order.
     */
    public DispatchRunnable5(CallbackTask they, TaskResult that) {
        target = that;
        payload = they;
        kind = 4;
    }
    private final void completeTask() {
        final ReferenceCountedTask target = (ReferenceCountedTask) this.target;
        final TaskCompletionSource source = (TaskCompletionSource) this.payload;
        // For example, with refCount 2 one run leaves 1 and only completes the source, and a
        // second run reaches 0 and also releases the model.
        int remaining = target.refCount.decrementAndGet();
        // A negative count means more releases than acquisitions, and checkState then throws
        // IllegalStateException.
        Preconditions.checkState(remaining >= 0);
        // 참조 수가 0이 되면 리소스를 해제한다
        if (remaining == 0) {
            ReleasableModel logger = (ReleasableModel) target;
            synchronized (logger) {
                ReleasableModel.released = true;
                logger.delegate.zzc();
            }
            target.pending.set(false);
        }
        zzma.zza();
        // The source is completed with null on every call, whether or not this call released the
        // model.
        source.setResult(null);

    }

}
