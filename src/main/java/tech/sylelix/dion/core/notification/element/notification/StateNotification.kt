/*
 * Fixes the notification spec and Android Notification types of InjectableStateNotification,
 * leaving the state type S open.
 */
package tech.sylelix.dion.core.notification.element.notification

import base.InjectableStateNotification

import contract.NotificationComponent
import contract.NotificationSpec

import android.app.Notification

abstract class StateNotification<S> : InjectableStateNotification<NotificationSpec, Notification, S>(), NotificationComponent
