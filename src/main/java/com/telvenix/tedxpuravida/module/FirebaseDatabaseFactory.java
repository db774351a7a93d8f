/*
 * Dagger factory that supplies FirebaseDatabase through FirebaseModule.getDatabase, which returns
 * the default instance from FirebaseDatabase.getInstance. The static create method builds a
 * factory around a module. Every get goes through provideInstance and proxyDatabase, and
 * proxyDatabase throws NullPointerException with the given message if the module returns null.
 */
package com.telvenix.tedxpuravida.module;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseModule module;

  public FirebaseDatabaseFactory(FirebaseModule module) {  
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {  
    return provideInstance(module);
  }

  public static FirebaseDatabase provideInstance(FirebaseModule module) {
    return proxyDatabase(module);
  }

  public static FirebaseDatabase proxyDatabase(FirebaseModule module) {  
    return Preconditions.checkNotNull(
        module.getDatabase(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseDatabaseFactory create(FirebaseModule module) {  
    return new FirebaseDatabaseFactory(module);
  }
}
