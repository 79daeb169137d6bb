/*
 * Shows an S3 transfer's progress in a bound progress bar. showProgress registers this part as the
 * observer's listener. From then on, state callbacks show the bar while the transfer is in
 * progress and hide it on completion, cancel or failure, and progress callbacks set the bar to a
 * percentage. Every callback that touches the bar checks it for null, so updates that arrive after
 * unbind are dropped.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.view.View;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.PartScreen;
import catcher.dream.org.dreamcatcher.R;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TransferProgressPart extends PartScreen implements TransferListener {
    @Bind(R.id.graphical_data_progress)
    MaterialProgressBar visibleDataProgress;

    public void showProgress(TransferObserver observer) {
        observer.setTransferListener(this);
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (visibleDataProgress != null) {
            if (TransferState.IN_PROGRESS == state) {
                visibleDataProgress.setVisibility(View.VISIBLE);
            }
            if (TransferState.COMPLETED == state || TransferState.CANCELED == state || TransferState.FAILED == state) {
                visibleDataProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The transfer can report progress before its total is known, as 0 of 0 bytes.
        if (visibleDataProgress != null && bytesTotal > 0) {
            // Multiplying before dividing keeps precision in long arithmetic; for example, 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            int percentage = (int) (bytesCurrent * 100 / bytesTotal);
            visibleDataProgress.setProgress(percentage);
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        ex.printStackTrace();
    }
}
