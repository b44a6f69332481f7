/*
 * Shows the cabezaycolumna layout, loads a banner ad into its adView through CreateAd, and wires
 * six buttons to onClick. Each click opens visor with a "param1" string extra equal to the
 * button's id name, such as "fracturavertebra" for R.id.fracturavertebra. The lifecycle methods
 * pass resume, pause and destroy on to the AdView so it follows the activity.
 */
package com.elrivia.radiog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class cabezaycolumna extends Activity implements View.OnClickListener {

    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cabezaycolumna);

        // CreateAd must run after setContentView because it finds R.id.adView in this layout;
        // called earlier, findViewById would return null and loadAd would throw.
        CreateAd();

        Button fracturacraneal = findViewById(R.id.fracturacraneal);
        fracturacraneal.setOnClickListener(this);
        
        Button columnarmnnormal = findViewById(R.id.columnarmnnormal);
        columnarmnnormal.setOnClickListener(this);
        
        Button gammagrafianormal = findViewById(R.id.gammagrafianormal);
        gammagrafianormal.setOnClickListener(this);
        
        Button espondilitisanquilosante = findViewById(R.id.espondilitisanquilosante);
        espondilitisanquilosante.setOnClickListener(this);
        
        Button gammagrafiametastasica = findViewById(R.id.gammagrafiametastasica);
        gammagrafiametastasica.setOnClickListener(this);
        
        Button fracturavertebra = findViewById(R.id.fracturavertebra);
        fracturavertebra.setOnClickListener(this);
        
    }

    void CreateAd() {
        Bundle extras = new Bundle();
        ConsentInformation.getInstance(this);
        // Always request non-personalized ads
        extras.putString("npa", "1");
        adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The extras bundle is attached for AdMobAdapter, so its "npa" value reaches the AdMob
        // adapter with the request.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adView.loadAd(adRequestBuilder.build());
        // FOCUS_BLOCK_DESCENDANTS stops views inside the banner from taking focus, so focus stays
        // with the buttons.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

}


    @Override
    public void onClick(View view) {
        // One Intent is built per click; an id with no case reaches default and nothing starts.
        Intent nextScreen = new Intent(this, visor.class);
        switch(view.getId()) {
            case R.id.fracturacraneal:
                nextScreen.putExtra("param1", "fracturacraneal");
                startActivity(nextScreen);
                break;
            case R.id.columnarmnnormal:
                nextScreen.putExtra("param1", "columnarmnnormal");
                startActivity(nextScreen);
                break;
            case R.id.gammagrafianormal:
                nextScreen.putExtra("param1", "gammagrafianormal");
                startActivity(nextScreen);
                break;
            case R.id.espondilitisanquilosante:
                nextScreen.putExtra("param1", "espondilitisanquilosante");
                startActivity(nextScreen);
                break;
            case R.id.gammagrafiametastasica:
                nextScreen.putExtra("param1", "gammagrafiametastasica");
                startActivity(nextScreen);
                break;
            case R.id.fracturavertebra:
                nextScreen.putExtra("param1", "fracturavertebra");
                startActivity(nextScreen);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onPause() {
        // The ad pauses before super.onPause, mirroring the resume after super.onResume; each null
        // check guards the field that CreateAd sets in onCreate.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Destroying the AdView before super.onDestroy releases the banner along with the
            // activity.
            adView.destroy();
        }
        super.onDestroy();

    }

}
