package com.bradavel.praia_sdk_android.dal.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Message bus used to send and receive events
 */
object EventBus
{
  /**
   * Subject used as a broadcast message bus
   */
  private val subject = PublishSubject.create<Any>()

  /**
   * Posts an event into the message bus
   *
   * @param event an custom event
   */
  fun post(event: Any)
  {
    // PublishSubject delivers only to current subscribers. Events posted while nobody is
    // subscribed are dropped and are never replayed to later subscribers.
    subject.onNext(event)
  }

  /**
   * Return a filtered observable for the event type passed
   *
   * @param eventType type used to filter the bus messages
   * @return               - observable to the filtered events
   */
  fun <T : Any> ofType2(eventType: Class<T>) = subject.ofType(eventType)
}
