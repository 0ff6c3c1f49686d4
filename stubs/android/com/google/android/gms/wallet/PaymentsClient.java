// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet,
// not served by the Maven registry): the client the app builds for one environment.
// loadPaymentData: Google Pay can't be reached here, so the request ends as a sheet the user
// cancelled: the task fails with an ApiException of status CANCELED and no payment data.
package com.google.android.gms.wallet;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Context context;
    private final int environment;

    PaymentsClient(Context context, int environment) {
        this.context = context;
        this.environment = environment;
    }

    /**
     * Ignores the request: every call fails at once, where the real client opens the Google Pay
     * sheet.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
                CommonStatusCodes.getStatusCodeString(CommonStatusCodes.CANCELED))));
    }
}
