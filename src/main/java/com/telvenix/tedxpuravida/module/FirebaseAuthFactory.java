/*
 * Dagger factory that supplies FirebaseAuth through FirebaseModule.getAuth, which returns the
 * default instance from FirebaseAuth.getInstance. The static create method wraps a module in a new
 * factory. From there, get, provideInstance and proxyAuth route to the module and reject a null
 * result with NullPointerException.
 */
package com.telvenix.tedxpuravida.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseAuthFactory(FirebaseModule module) {  
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {  
    return provideInstance(module);
  }

  public static FirebaseAuth provideInstance(FirebaseModule module) {
    return proxyAuth(module);
  }

  public static FirebaseAuth proxyAuth(FirebaseModule module) {  
    return Preconditions.checkNotNull(
        module.getAuth(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAuthFactory create(FirebaseModule module) {  
    return new FirebaseAuthFactory(module);
  }
}
