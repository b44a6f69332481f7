/*
 * Shows the torax layout, loads a banner ad into its adView through CreateAd, and points 21
 * buttons at onClick. Each click builds an Intent for visor carrying a "param1" string extra that
 * matches the button's resource id name, so R.id.cardiomegalia sends "cardiomegalia". Resume,
 * pause and destroy are passed on to the AdView so the banner follows the activity's lifecycle.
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

public class torax extends Activity implements View.OnClickListener {

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torax);
        // CreateAd runs after setContentView because it looks up R.id.adView in this layout;
        // before that, findViewById would give null and loadAd would throw.
        CreateAd();

        // Set up click listeners for all the buttons
        Button normala = findViewById(R.id.normala);
        // Each listener is this activity, so the 21 buttons share the single switch in onClick. A
        // button added to the layout needs both a line here and a case there.
        normala.setOnClickListener(this);
        Button normalb = findViewById(R.id.normalb);
        normalb.setOnClickListener(this);
        Button cardiomegalia = findViewById(R.id.cardiomegalia);
        cardiomegalia.setOnClickListener(this);
        Button rmnnormal = findViewById(R.id.rmnnormal);
        rmnnormal.setOnClickListener(this);
        Button crecimientoventriculoderecho = findViewById(R.id.crecimientoventriculoderecho);
        crecimientoventriculoderecho.setOnClickListener(this);
        Button aortograma = findViewById(R.id.aortograma);
        aortograma.setOnClickListener(this);
        Button insuficienciacardiaca = findViewById(R.id.insuficienciacardiaca);
        insuficienciacardiaca.setOnClickListener(this);
        Button gammagrafianormala = findViewById(R.id.gammagrafianormala);
        gammagrafianormala.setOnClickListener(this);
        Button gammagrafianormalb = findViewById(R.id.gammagrafianormalb);
        gammagrafianormalb.setOnClickListener(this);
        Button aspergilosispulmonar = findViewById(R.id.aspergilosispulmonar);
        aspergilosispulmonar.setOnClickListener(this);
        Button carcinomabroncoalveolar = findViewById(R.id.carcinomabroncoalveolar);
        carcinomabroncoalveolar.setOnClickListener(this);
        Button neumonia = findViewById(R.id.neumonia);
        neumonia.setOnClickListener(this);
        Button hispoplasmosis = findViewById(R.id.hispoplasmosis);
        hispoplasmosis.setOnClickListener(this);
        Button derrame = findViewById(R.id.derrame);
        derrame.setOnClickListener(this);
        Button neumotorax = findViewById(R.id.neumotorax);
        neumotorax.setOnClickListener(this);
        Button silicosis = findViewById(R.id.silicosis);
        silicosis.setOnClickListener(this);
        Button enfisema = findViewById(R.id.enfisema);
        enfisema.setOnClickListener(this);
        Button mamanormala = findViewById(R.id.mamanormala);
        mamanormala.setOnClickListener(this);
        Button mamanormalb = findViewById(R.id.mamanormalb);
        mamanormalb.setOnClickListener(this);
        Button cancer = findViewById(R.id.cancer);
        cancer.setOnClickListener(this);
        Button fibroadenoma = findViewById(R.id.fibroadenoma);
        fibroadenoma.setOnClickListener(this);

    }

    /**
     * Builds a fresh AdRequest with an extras bundle, loads it into the layout's adView, and then
     * blocks focus on the banner's children.
     */
    void CreateAd() {
        Bundle extras = new Bundle();
        ConsentInformation.getInstance(this);
        // Always request non-personalized ads
        extras.putString("npa", "1");
        // adView is kept in the field so onResume, onPause and onDestroy can reach the same banner
        // later.
        adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Attaching the bundle under AdMobAdapter.class is what delivers the "npa" value to the
        // AdMob adapter with this request.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
      
        adView.loadAd(adRequestBuilder.build());
        // FOCUS_BLOCK_DESCENDANTS keeps the banner's inner views from taking focus, so key or
        // D-pad focus stays on the buttons.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }


    @Override
    public void onClick(View view) {
        // A new Intent is made for every click before the id is matched, so no extra from an
        // earlier click can carry over.
        Intent nextScreen = new Intent(this, visor.class);

        switch(view.getId()) {

            //Torax
            case R.id.normala:
                // Each case puts one string under the key "param1" and starts visor; here the
                // normala button sends "normala".
                nextScreen.putExtra("param1", "normala");
                startActivity(nextScreen);
                break;
                
            case R.id.normalb:
                nextScreen.putExtra("param1", "normalb");
                startActivity(nextScreen);
                break;
                
            case R.id.cardiomegalia:
                nextScreen.putExtra("param1", "cardiomegalia");
                startActivity(nextScreen);
                break;
                
            case R.id.rmnnormal:
                nextScreen.putExtra("param1", "rmnnormal");
                startActivity(nextScreen);
                break;
                
            case R.id.crecimientoventriculoderecho:
                nextScreen.putExtra("param1", "crecimientoventriculoderecho");
                startActivity(nextScreen);
                break;
                
            case R.id.aortograma:
                nextScreen.putExtra("param1", "aortograma");
                startActivity(nextScreen);
                break;
                
            case R.id.insuficienciacardiaca:
                nextScreen.putExtra("param1", "insuficienciacardiaca");
                startActivity(nextScreen);
                break;
                
            case R.id.gammagrafianormala:
                nextScreen.putExtra("param1", "gammagrafianormala");
                startActivity(nextScreen);
                break;
                
            case R.id.gammagrafianormalb:
                nextScreen.putExtra("param1", "gammagrafianormalb");
                startActivity(nextScreen);
                break;
              
            case R.id.aspergilosispulmonar:
                nextScreen.putExtra("param1", "aspergilosispulmonar");
                startActivity(nextScreen);
                break;
                
            case R.id.carcinomabroncoalveolar:
                nextScreen.putExtra("param1", "carcinomabroncoalveolar");
                startActivity(nextScreen);
                break;
                
            case R.id.neumonia:
                nextScreen.putExtra("param1", "neumonia");
                startActivity(nextScreen);
                break;
                
            // The value is spelled exactly as the resource id, "hispoplasmosis", as in every other
            // case.
            case R.id.hispoplasmosis:
                nextScreen.putExtra("param1", "hispoplasmosis");
                startActivity(nextScreen);
                break;
                
            case R.id.derrame:
                nextScreen.putExtra("param1", "derrame");
                startActivity(nextScreen);
                break;
                
            case R.id.neumotorax:
                nextScreen.putExtra("param1", "neumotorax");
                startActivity(nextScreen);
                break;
                
            case R.id.silicosis:
                nextScreen.putExtra("param1", "silicosis");
                startActivity(nextScreen);
                break;
                
            case R.id.enfisema:
                nextScreen.putExtra("param1", "enfisema");
                startActivity(nextScreen);
                break;
                
            case R.id.mamanormala:
                nextScreen.putExtra("param1", "mamanormala");
                startActivity(nextScreen);
                break;
                
            case R.id.mamanormalb:
                nextScreen.putExtra("param1", "mamanormalb");
                startActivity(nextScreen);
                break;
                
            case R.id.cancer:
                nextScreen.putExtra("param1", "cancer");
                startActivity(nextScreen);
                break;
                
            case R.id.fibroadenoma:
                nextScreen.putExtra("param1", "fibroadenoma");
                startActivity(nextScreen);
                break;

            // Any id with no case lands here, and the Intent is never started.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is set by CreateAd during onCreate, so here it is the loaded banner; resuming it
        // after super.onResume lets the ad carry on once the activity is active again.
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onPause() {
        // Pausing the banner before super.onPause halts its work while the activity is in the
        // background; this mirrors the order in onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Destroying the AdView before super.onDestroy releases the banner with the activity; the
        // null check matches the other two lifecycle methods.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

}
