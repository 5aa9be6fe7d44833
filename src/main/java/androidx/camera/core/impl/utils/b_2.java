/*
 * Adapts screen and state handlers to the androidx lifecycle Observer, so each can be registered
 * on LiveData and receives every emitted value together with a captured receiver. The index picks
 * the handler, the receiver is cast to that handler's type on each change, and nothing is
 * returned. Index 0 links to the a_2 Function1 in this package: its receiver must be such an a_2,
 * which is passed with the new value to MappingRedirectableLiveData.b.
 */
package androidx.camera.core.impl.utils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lanlazo.misnap.workflow.fragment.BarcodeAnalysisFragment;
import com.lanlazo.misnap.workflow.fragment.DocumentAnalysisFragment;
import com.lanlazo.misnap.workflow.fragment.FaceAnalysisFragment;
import com.lanlazo.misnap.workflow.util.ViewBindingUtil;
import com.lanlazo.misnap.workflow.util.ViewBindingUtil$FragmentViewBindingDelegate$1;
import com.lanlazo.misnap.workflow.view.TorchView;
import com.solbetor.platform.remote.Report;
import com.solbetor.platform.ui.email.verify.VerifyEmailFragment;
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupScreenFragment;
import com.solbetor.platform.ui.money.moneyout.moneytransfer.AddEditRecipientFragment;
import com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferIdVerificationFragment;
import com.solbetor.platform.ui.otp.OtpVerificationSuccessFragment;
import com.solbetor.platform.ui.webviews.WebViewFragment;

public final class b_2 implements Observer {
    // Selects which target the change is forwarded to.
    public final int a;
    // Captured receiver handed to the target as its first argument.
    public final Object b;

    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each change is cast to the type its branch expects, so an observer attached to LiveData
        // of the wrong element type fails with ClassCastException on the first emission, not at
        // registration.
        switch (this.a) {
            case 0:
                MappingRedirectableLiveData.b((a_2) this.b, obj);
                return;
            case 1:
                LiveDataAdapterKt.a((MutableState) this.b, obj);
                return;
            case 2:
                // Indexes 2 to 4 receive byte arrays, and the array reference is handed on as is,
                // with no copy made here.
                BarcodeAnalysisFragment.j((BarcodeAnalysisFragment) this.b, (byte[]) obj);
                return;
            case 3:
                DocumentAnalysisFragment.r((DocumentAnalysisFragment) this.b, (byte[]) obj);
                return;
            case 4:
                FaceAnalysisFragment.g((FaceAnalysisFragment) this.b, (byte[]) obj);
                return;
            case 5:
                // Index 5 observes a LifecycleOwner rather than data, so it fits only LiveData
                // that emits owners; its receiver is a binding delegate, not a fragment.
                ViewBindingUtil$FragmentViewBindingDelegate$1.b((ViewBindingUtil.FragmentViewBindingDelegate) this.b, (LifecycleOwner) obj);
                return;
            case 6:
                TorchView.d((TorchView) this.b, (Boolean) obj);
                return;
            case 7:
                VerifyEmailFragment.onReport((VerifyEmailFragment) this.b, (Report) obj);
                return;
            case 8:
                // Indexes 8 to 10 forward the value uncast, so any element type is accepted here
                // and any type check is left to the target.
                CashPickupScreenFragment.onObservedValue((CashPickupScreenFragment) this.b, obj);
                return;
            case 9:
                AddEditRecipientFragment.onObservedValue((AddEditRecipientFragment) this.b, obj);
                return;
            case 10:
                MoneyTransferIdVerificationFragment.onObservedValue((MoneyTransferIdVerificationFragment) this.b, obj);
                return;
            case 11:
                // Unboxing makes a null emission throw NullPointerException here, whereas index 6
                // passes its Boolean boxed and lets null through.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OtpVerificationSuccessFragment.onBooleanChanged((OtpVerificationSuccessFragment) this.b, booleanValue);
                return;
            default:
                // Every index other than 0 to 11, for instance 12 or -1, reaches this Report
                // handler.
                WebViewFragment.onReport((WebViewFragment) this.b, (Report) obj);
                return;
        }
    }
}
