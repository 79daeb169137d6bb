/*
 * A dialog that asks the user to confirm the ad-free purchase. Accept reports NO_AD_REQUEST with
 * RESULT_OK to the target fragment's onActivityResult, and both buttons close the dialog.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.constant.BillingConstant;

public class BillingConfirmationDialog extends BaseFragmentDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and taps outside cannot close it, so it only closes through accept or
        // decline.
        setCancelable(false);
        return view;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_billing_confirmation;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick (R.id.accept)
    void accept() {
        // Whoever shows the dialog must set a target fragment first, since getTargetFragment is
        // used without a null check. The empty Intent carries no data, only the result code.
        getTargetFragment().onActivityResult(BillingConstant.NO_AD_REQUEST, Activity.RESULT_OK, new Intent());
    }

    @OnClick ({R.id.decline, R.id.accept})
    void anyAction() {
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
