/*
 * Builds the notification shown during a conference. The controller comes from the rooms DI
 * component's factory, and build turns the data-less State into an ongoing, public,
 * service-category notification on the conference channel. Because State holds nothing, every
 * build call yields identical content.
 */
package tech.sylelix.dion.rooms.ui.api.screen.notification

import android.app.Notification
import notificationchannel.RoomsNotificationChannel
import notificationcontroller.NotificationController
import notificationhost.ControllerParams
import notificationhost.ControllerScope
import notificationhost.NotificationContext
import notificationstate.ConferenceController
import notificationstate.NotificationKey
import roomsdi.RoomsUiComponent
import tech.sylelix.dion.core.notification.element.notification.StateNotification
import tech.sylelix.dion.rooms.ui.api.R

data object InConferenceNotification : StateNotification<InConferenceNotification.State>() {

    data object State // Notification state

    override val key: NotificationKey = NotificationKey(0)

    /**
     * The cast throws ClassCastException if the factory returns anything other than a
     * ConferenceController.
     */
    override fun createController(scope: ControllerScope): NotificationController =
        RoomsUiComponent.holder.get().inConferenceNotificationControllerFactory().create(scope) as ConferenceController<*>

    override fun build(context: NotificationContext, state: State): Notification =
        Notification.Builder(context.applicationContext, RoomsNotificationChannel.CONFERENCE.id)
            .apply {
                // The user cannot swipe away an ongoing notification.
                setOngoing(true)
                setCategory(Notification.CATEGORY_SERVICE)
                // Public visibility shows the full text on the lock screen.
                setVisibility(Notification.VISIBILITY_PUBLIC)
                setContentText(context.applicationContext.getText(R.string.sdk_notification_text))
                setSmallIcon(R.drawable.ic_call_sdk)
            }.build()

    interface InConferenceNotificationProvider<T : ConferenceController<State>> : (ControllerParams) -> T
}
