/*
 * Shows the huesosyarticulaciones layout and routes its four buttons to onClick. onClick opens
 * visor with a "param1" string extra equal to the tapped button's id name, for example "lupus" for
 * R.id.lupus.
 */
package com.elrivia.radiog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class huesosyarticulaciones extends Activity implements View.OnClickListener {

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huesosyarticulaciones);
        
        // This activity listens on each button itself, so all four taps meet in the one switch
        // below.
        Button fracturaperone = findViewById(R.id.fracturaperone);
        fracturaperone.setOnClickListener(this);
        
        Button artritis = findViewById(R.id.artritis);
        artritis.setOnClickListener(this);
        
        Button lupus = findViewById(R.id.lupus);
        lupus.setOnClickListener(this);
        
        Button infartooseo = findViewById(R.id.infartooseo);
        infartooseo.setOnClickListener(this);




    }
    

    @Override
    public void onClick(View view) {
        // The Intent is made before the id is checked; an id with no case ends in default and the
        // Intent is dropped without starting anything.
        Intent nextScreen = new Intent(this, visor.class);
        switch(view.getId()) {
            case R.id.fracturaperone:
                nextScreen.putExtra("param1", "fracturaperone");
                startActivity(nextScreen);
                break;
                
            case R.id.artritis:
                nextScreen.putExtra("param1", "artritis");
                startActivity(nextScreen);
                break;
                
            case R.id.lupus:
                nextScreen.putExtra("param1", "lupus");
                startActivity(nextScreen);
                break;
                
            case R.id.infartooseo:
                nextScreen.putExtra("param1", "infartooseo");
                startActivity(nextScreen);
                break;
            default:
                break;
        }
    }
}
