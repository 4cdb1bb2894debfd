/*
 * Maps feedback data to a request. The request is built from id, category, email, the rating as
 * text and comment, in that order.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request;

import m8.FeedbackData;

public final class FeedBackRequestKt {
    public static final FeedBackRequest toRequest(final FeedbackData feedbackData) {
        // String.valueOf accepts the rating whatever its numeric or object type, so the request
        // always receives text.
        String value = String.valueOf(feedbackData.rating);
        String eventId = feedbackData.id;
        String comment = feedbackData.comment;
        String userId = feedbackData.email;
        String sessionId = feedbackData.category;
        return new FeedBackRequest(eventId, sessionId, userId, value, comment);
    }
}
