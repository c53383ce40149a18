/*
 * A ViewModel subclass that declares no fields, state or methods.
 */
package com.telrario.lifeacademy.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DeviceVerificationViewModel extends ViewModel {
}
