/*
 * Starts the app on the main layout, asks the Google consent SDK for the user's ad consent status,
 * and lets four images open four other activities. The status answer arrives later through a
 * listener. If the request looks to come from the EEA or an unknown place and the status is
 * UNKNOWN, showMyConsentDialog opens; the settings button opens the same dialog at any time. The
 * dialog's two buttons store PERSONALIZED or NON_PERSONALIZED with the SDK and mirror the choice
 * in mShowNonPersonalizedAdRequests. mEuDialog is shared by showMyConsentDialog, its button
 * handlers and onDestroy.
 */
package com.elrivia.radiog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener  {
    // User consent management
    public boolean mShowNonPersonalizedAdRequests = false;
    /**
     * Holds the consent dialog shown last. A call to showMyConsentDialog replaces it unless it is
     * still showing, and onDestroy cancels it if it is still showing.
     */
    private AlertDialog mEuDialog;
    ConsentForm form;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        // The consent request does not block: onCreate goes on to wire the buttons, and any dialog
        // appears only once the listener is called.
        checkConsentStatus();
        
        Button settingsButton = findViewById(R.id.settings);
        // Passing false gives the dialog no close button, so the user must pick one of the two
        // consent buttons to leave it.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showMyConsentDialog(false);
            }
        });

        ImageView rx1 = findViewById(R.id.imageView1);
        rx1.setOnClickListener(this);
        ImageView rx2 = findViewById(R.id.imageView2);
        rx2.setOnClickListener(this);
        ImageView rx3 = findViewById(R.id.imageView3);
        rx3.setOnClickListener(this);
        ImageView rx4 = findViewById(R.id.imageView4);
        rx4.setOnClickListener(this);

	}

    private void checkConsentStatus() {
        // The answer comes back through the anonymous listener below, not as a return value.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d("root", "User's consent status successfully updated: "+ consentStatus);
                // If the user is in the EEA, a consent solution is required.
                if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
                    Log.d("root", "User is from EU");
                    // Show the consent dialog if the consent status is UNKNOWN.
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        showMyConsentDialog(false);

                    }
                    // Remember that the user chose non-personalized ads.
                    else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        mShowNonPersonalizedAdRequests = true;
                    }
                }
            }

            // On failure only a log line is written: no dialog opens and the flag keeps its value,
            // but the settings button can still open the consent dialog.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d("root", "User's consent status failed to update: "+errorDescription);
            }
        });
    }

    // Pop-up the My Consent dialog
    public void showMyConsentDialog(boolean isDismissable){
        // Settings may be tapped before the consent update arrives: keep the dialog already shown.
        if (mEuDialog != null && mEuDialog.isShowing()) {
            return;
        }
        // Each call that gets past the check above inflates a fresh eu_consent view and builds a
        // new dialog, with handlers bound to that view's buttons. setCancelable(false) stops back
        // presses and outside taps from closing it, so only a button closes it.
        AlertDialog.Builder consentDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        View consentDialogView = getLayoutInflater().inflate(R.layout.eu_consent, null);
        consentDialog.setView(consentDialogView)
                .setCancelable(false);

        // Allow dismissing the dialog without giving consent
        if (isDismissable) {
            // A null listener still closes the dialog on tap but stores no consent status, so the
            // SDK keeps whatever status it had.
            consentDialog.setPositiveButton(R.string.dialog_close, null);
        }

        // The button handlers read mEuDialog when clicked, which is this dialog while it shows.
        mEuDialog = consentDialog.create();
        mEuDialog.show();

        // Get references to the different buttons
        Button personalizedBtn = consentDialogView.findViewById(R.id.btn_eu_consent_yes);
        Button nonPersonalizedBtn = consentDialogView.findViewById(R.id.btn_eu_consent_no);

        // Personalized
        personalizedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, thanks the user, records the choice with the SDK and mirrors
                // it in the flag; the non-personalized handler below does the same with the
                // opposite values.
                mEuDialog.cancel();
                toast(getString(R.string.thank_you), MainActivity.this);
                ConsentInformation.getInstance(MainActivity.this)
                        .setConsentStatus(ConsentStatus.PERSONALIZED);
                mShowNonPersonalizedAdRequests = false;

            }
        });

        // Non-personalized
        nonPersonalizedBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEuDialog.cancel();
                toast(getString(R.string.thank_you), MainActivity.this);
                ConsentInformation.getInstance(MainActivity.this)
                        .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                mShowNonPersonalizedAdRequests = true;
            }
        });


        // Opens the provider list on top of the consent dialog without closing it, so the user
        // returns to the same choice.
        TextView learnMore = consentDialogView.findViewById(R.id.tv_eu_learn_more);
        learnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                euMoreInfoDialog();
            }
        });
    }

    /**
     * The handlers pass MainActivity.this because inside an anonymous listener this refers to the
     * listener.
     */
    public void toast(String msg, Context context) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    // More Info dialog
    private void euMoreInfoDialog() {
        // Builds the whole view in code: a ScrollView wraps a vertical LinearLayout, so a long
        // provider list can be scrolled inside the dialog.
        AlertDialog.Builder euMIDialog = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        ScrollView sv = new ScrollView(this);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 40 left and right, 20 top and bottom. The same params object is
        // passed for the policy link and for every provider link.
        lp.setMargins(40, 20, 40 ,20);

        TextView tv = new TextView(this);
        tv.setText(Html.fromHtml("<a href='https://privacy.example/policy'>" + getResources().getString(R.string.app_name)+"</a>"));
        // Html.fromHtml turns the anchor into a link span, and LinkMovementMethod makes a tap on
        // it open the link; without it the text would look like a link but ignore taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        ll.addView(tv, lp);

        TextView tvp = new TextView(this);
        tvp.setText(R.string.google_partners);
        tvp.setPadding(40, 40, 40, 20);
        ll.addView(tvp);

        //Get the list of ad providers from ConsentInformation
        List<AdProvider> providerList = ConsentInformation.getInstance(this).getAdProviders();

        // Adds one link per provider, in list order, showing its name and pointing at its privacy
        // policy URL; with an empty list only the two text views above appear.
        for(AdProvider adProvider: providerList){
            String url = "<a href="+adProvider.getPrivacyPolicyUrl()+">" + adProvider.getName() + "</a>";
            TextView providerLink = new TextView(this);
            providerLink.setText(Html.fromHtml(url));
            providerLink.setMovementMethod(LinkMovementMethod.getInstance());
            ll.addView(providerLink, lp);
        }

        sv.addView(ll);
        euMIDialog.setTitle(R.string.privacy_policy)
                .setView(sv)
                .setPositiveButton(R.string.dialog_close, null);
        // This dialog is not stored in mEuDialog, so the consent dialog underneath stays the
        // tracked one.
        euMIDialog.create().show();
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

    public void onResume() {

        super.onResume();

    }

    public void onPause() {

        super.onPause();

    }

    @Override
    public void onDestroy() {
    	// A dialog left showing past onDestroy leaks its window, so a visible consent dialog is
    	// cancelled first; the null check covers the case where no dialog was ever built.
    	if (mEuDialog != null) {
			if (mEuDialog.isShowing()) {
				mEuDialog.cancel();
			}
		}
    	super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the four images registered in onCreate use this listener. Each case starts its
        // activity by explicit class, and an unmatched id does nothing.
        switch (view.getId()){

            case R.id.imageView1:
                startActivity(new Intent(MainActivity.this, torax.class));
                break;

            case R.id.imageView2:
                startActivity(new Intent(MainActivity.this, huesosyarticulaciones.class));
                break;
                
            case R.id.imageView3:
                startActivity(new Intent(MainActivity.this, abdomen.class));
                break;
                
            case R.id.imageView4:
                startActivity(new Intent(MainActivity.this, cabezaycolumna.class));
                break;
        }
    }
}
