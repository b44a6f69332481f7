/*
 * Shows one image with its matching text, chosen by a string key the launching Intent passes as
 * the "param1" extra, under a banner ad. onCreate inflates the layout, starts the ad request,
 * binds the two views, reads the key and then calls Cargar, which looks the key up and sets both
 * views from resources. Views must be bound before Cargar runs, since it writes to them directly.
 * onResume, onPause and onDestroy forward each lifecycle step to the ad view.
 */
package com.elrivia.radiog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class visor extends Activity implements View.OnClickListener {

	/** Declarations */
	ImageView radiografia;
	TextView texto;
	/**
	 * Holds the key read from "param1"; Cargar calls radio.equals, so it must be non-null by the
	 * time Cargar runs.
	 */
	String radio="";
	/**
	 * Set in CreateAd; each lifecycle method checks it for null before forwarding a call to it.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visor);
		// Must come after setContentView, because CreateAd finds R.id.adView in the inflated
		// layout.
		CreateAd();

		radiografia=findViewById(R.id.radiografia);
		texto=findViewById(R.id.texto);
		Bundle extras =  getIntent().getExtras();
		// The launching Intent must carry a "param1" string extra; its value has to match one of
		// the keys in Cargar exactly, case included.
		radio=extras.getString("param1");
		// Runs last so that radiografia and texto are already bound when it sets them.
		Cargar();
	}

	@Override
	public void onClick(View v) {

	}

	void CreateAd(){

		// Network extras handed to the AdMob adapter with the request, separate from the
		// activity's Intent extras.
		Bundle extras = new Bundle();

		ConsentInformation.getInstance(this);
		// Always request non-personalized ads
		extras.putString("npa","1");

		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		adView.loadAd(adRequest);
		// Stops the ad's child views from taking focus, so keyboard or d-pad focus does not move
		// into the banner.
		adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	}



	/**
	 * Runs a chain of independent if tests rather than else-if, so every key is compared even
	 * after a match. The keys are all distinct, so at most one branch sets the views; an unknown
	 * key leaves the layout's defaults. For example "neumonia" sets drawable neumonia and string
	 * neumonia. Several keys point to resources with different names, so the key, drawable and
	 * string must be changed together.
	 */
	private void Cargar() {
		if (radio.equals("normala")){
			radiografia
					.setImageResource(R.drawable.normala);
			texto.setText(R.string.normala);
		}

		if (radio.equals("normalb")){
			radiografia
					.setImageResource(R.drawable.normalb);
			texto.setText(R.string.normalb);
		}

		if (radio.equals("cardiomegalia")){
			radiografia
					.setImageResource(R.drawable.cardiomegalia);
			texto.setText(R.string.cardiomegalia);
		}
		
		if (radio.equals("rmnnormal")){
			radiografia
					.setImageResource(R.drawable.rmnnormal);
			texto.setText(R.string.rmnnormal);
		}

		// Key "crecimientoventriculoderecho" loads drawable crecimientoventricularderecho, while
		// the string keeps the key's spelling.
		if (radio.equals("crecimientoventriculoderecho")){
			radiografia
					.setImageResource(R.drawable.crecimientoventricularderecho);
			texto.setText(R.string.crecimientoventriculoderecho);
		}
		
		if (radio.equals("aortograma")){
			radiografia
					.setImageResource(R.drawable.aortograma);
			texto.setText(R.string.aortograma);
		}
		
		// Key "insuficienciacardiaca" maps to both the drawable and string named
		// insuficienciacardiacadescompensada.
		if (radio.equals("insuficienciacardiaca")){
			radiografia
					.setImageResource(R.drawable.insuficienciacardiacadescompensada);
			texto.setText(R.string.insuficienciacardiacadescompensada);
		}
		
		if (radio.equals("gammagrafianormala")){
			radiografia
					.setImageResource(R.drawable.gammagrafianormala);
			texto.setText(R.string.gammagrafianormala);
		}

		if (radio.equals("gammagrafianormalb")){
			radiografia
					.setImageResource(R.drawable.gammagrafianormalb);
			texto.setText(R.string.gammagrafianormalb);
		}

		if (radio.equals("aspergilosispulmonar")){
			radiografia
					.setImageResource(R.drawable.aspergilosispulmonar);
			texto.setText(R.string.aspergilosispulmonar);
		}

		if (radio.equals("carcinomabroncoalveolar")){
			radiografia
					.setImageResource(R.drawable.carcinomabroncoalveolar);
			texto.setText(R.string.carcinomabroncoalveolar);
		}
		
		if (radio.equals("neumonia")){
			radiografia
					.setImageResource(R.drawable.neumonia);
			texto.setText(R.string.neumonia);
		}
		
		// Key "hispoplasmosis" is matched as spelled here, but both resources are named
		// histoplasmosis.
		if (radio.equals("hispoplasmosis")){
			radiografia
					.setImageResource(R.drawable.histoplasmosis);
			texto.setText(R.string.histoplasmosis);
		}

		if (radio.equals("derrame")){
			radiografia
					.setImageResource(R.drawable.derrame);
			texto.setText(R.string.derrame);
		}

		if (radio.equals("neumotorax")){
			radiografia
					.setImageResource(R.drawable.neumotorax);
			texto.setText(R.string.neumotorax);
		}
		
		if (radio.equals("silicosis")){
			radiografia
					.setImageResource(R.drawable.silicosis);
			texto.setText(R.string.silicosis);
		}

		if (radio.equals("enfisema")){
			radiografia
					.setImageResource(R.drawable.enfisema);
			texto.setText(R.string.enfisema);
		}

		if (radio.equals("mamanormala")){
			radiografia
					.setImageResource(R.drawable.mamanormala);
			texto.setText(R.string.mamanormala);
		}

		if (radio.equals("mamanormalb")){
			radiografia
					.setImageResource(R.drawable.mamanormalb);
			texto.setText(R.string.mamanormalb);
		}

		if (radio.equals("cancer")){
			radiografia
					.setImageResource(R.drawable.cancer);
			texto.setText(R.string.cancer);
		}

		if (radio.equals("fibroadenoma")){
			radiografia
					.setImageResource(R.drawable.fibroadenoma);
			texto.setText(R.string.fibroadenoma);
		}

		if (radio.equals("abdomennormal")){
			radiografia
					.setImageResource(R.drawable.abdomennormal);
			texto.setText(R.string.abdomennormal);
		}

		if (radio.equals("calcificaciones")){
			radiografia
					.setImageResource(R.drawable.calcificaciones);
			texto.setText(R.string.calcificaciones);
		}

		if (radio.equals("distensionabdominal")){
			radiografia
					.setImageResource(R.drawable.distensionabdominal);
			texto.setText(R.string.distensionabdominal);
		}
		
		if (radio.equals("neumoperitoneo")){
			radiografia
					.setImageResource(R.drawable.neumoperitoneo);
			texto.setText(R.string.neumoperitoneo);
		}

		if (radio.equals("columnarmnnormal")){
			radiografia
					.setImageResource(R.drawable.columnarmnnormal);
			texto.setText(R.string.columnarmnnormal);
		}

		if (radio.equals("gammagrafianormal")){
			radiografia
					.setImageResource(R.drawable.gammagrafianormal);
			texto.setText(R.string.gammagrafianormal);
		}

		if (radio.equals("espondilitisanquilosante")){
			radiografia
					.setImageResource(R.drawable.espondilitisanquilosante);
			texto.setText(R.string.espondilitisanquilosante);
		}

		if (radio.equals("gammagrafiametastasica")){
			radiografia
					.setImageResource(R.drawable.gammagrafiametastasica);
			texto.setText(R.string.gammagrafiametastasica);
		}

		// Key "fracturavertebra" uses drawable fracturavertebral with string fracturavertebra.
		if (radio.equals("fracturavertebra")){
			radiografia
					.setImageResource(R.drawable.fracturavertebral);
			texto.setText(R.string.fracturavertebra);
		}

		if (radio.equals("fracturaperone")){
			radiografia
					.setImageResource(R.drawable.fracturaperone);
			texto.setText(R.string.fracturaperone);
		}
		
		// Key "fracturacraneal" shows drawable fracturalineal with string fracturacraneal.
		if (radio.equals("fracturacraneal")){
			radiografia
					.setImageResource(R.drawable.fracturalineal);
			texto.setText(R.string.fracturacraneal);
		}
		
		if (radio.equals("artritis")){
			radiografia
					.setImageResource(R.drawable.artritis);
			texto.setText(R.string.artritis);
		}

		if (radio.equals("lupus")){
			radiografia
					.setImageResource(R.drawable.lupus);
			texto.setText(R.string.lupus);
		}

		if (radio.equals("infartooseo")){
			radiografia
					.setImageResource(R.drawable.infartooseo);
			texto.setText(R.string.infartooseo);
		}
	
	}

	/**
	 * Resumes the ad only after the activity itself has resumed.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }
	  
	  /**
	   * Pauses the ad before super.onPause, the reverse of the order used in onResume.
	   */
	  @Override
	  public void onPause() {
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }
	  
	  /**
	   * Destroys the ad view before the activity finishes tearing down.
	   */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

}
