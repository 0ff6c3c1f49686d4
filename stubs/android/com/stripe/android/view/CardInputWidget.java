/*
 * Stand-in for CardInputWidget of Stripe's Android SDK (com.stripe:stripe-android), which the
 * Maven registry does not serve. Only the members the app calls: fields for the card number,
 * the expiry (MM/YY) and the CVC; getPaymentMethodCreateParams gives the entered card, or null
 * while the entry is not a complete, valid card, as the SDK does.
 */
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.stripe.android.model.PaymentMethodCreateParams;
import java.util.Calendar;

public class CardInputWidget extends LinearLayout {

    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field(context, "1234 1234 1234 1234", 2f);
        expiry = field(context, "MM/YY", 1f);
        cvc = field(context, "CVC", 1f);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_DATETIME);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = number.getText().toString().replaceAll("[ -]", "");
        String[] date = expiry.getText().toString().split("/");
        String code = cvc.getText().toString();
        // Any 3- or 4-digit CVC and any Luhn-valid number of 12 to 19 digits pass here, while the
        // SDK checks both lengths against the card's brand.
        if (!digits.matches("\\d{12,19}") || !luhn(digits) || date.length != 2
                || !date[0].matches("\\d{1,2}") || !date[1].matches("\\d{2}|\\d{4}")
                || !code.matches("\\d{3,4}")) {
            return null;
        }
        int month = Integer.parseInt(date[0]);
        int year = Integer.parseInt(date[1]);
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < thisMonth) {
            return null;
        }
        return PaymentMethodCreateParams.create(
                new PaymentMethodCreateParams.Card(digits, month, year, code));
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
