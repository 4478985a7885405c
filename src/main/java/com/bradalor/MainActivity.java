/*
 * Hosts the BradaLor React Native component, passing null to onCreate so saved instance state is
 * never restored.
 */
package com.bradalor;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(null);
  }

  @Override
  protected String getMainComponentName() {
    return "BradaLor";
  }

}
