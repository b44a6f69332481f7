/*
 * Shows the abdomen layout and sends each of its four buttons to onClick. onClick opens visor with
 * a "param1" string extra naming the tapped button's id; for example, the calcificaciones button
 * sends "calcificaciones".
 */
package com.elrivia.radiog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class abdomen extends Activity implements View.OnClickListener {

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abdomen);
        
        // Buttons are looked up after setContentView, since findViewById searches the layout set
        // there. The activity itself listens on each one, so one switch handles them all.
        Button abdomennormal = findViewById(R.id.abdomennormal);
        abdomennormal.setOnClickListener(this);
        Button calcificaciones = findViewById(R.id.calcificaciones);
        calcificaciones.setOnClickListener(this);
        Button distensionabdominal = findViewById(R.id.distensionabdominal);
        distensionabdominal.setOnClickListener(this);
        Button neumoperitoneo = findViewById(R.id.neumoperitoneo);
        neumoperitoneo.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // The Intent is built before the switch; an id without a case falls to default and the
        // Intent is never started.
        Intent nextScreen = new Intent(this, visor.class);
        switch(view.getId()) {
            case R.id.abdomennormal:
                nextScreen.putExtra("param1", "abdomennormal");
                startActivity(nextScreen);
                break;
                
            case R.id.calcificaciones:
                nextScreen.putExtra("param1", "calcificaciones");
                startActivity(nextScreen);
                break;
                
            case R.id.distensionabdominal:
                nextScreen.putExtra("param1", "distensionabdominal");
                startActivity(nextScreen);
                break;
                
            case R.id.neumoperitoneo:
                nextScreen.putExtra("param1", "neumoperitoneo");
                startActivity(nextScreen);
                break;
                
            default:
                break;
        }
    }
}
