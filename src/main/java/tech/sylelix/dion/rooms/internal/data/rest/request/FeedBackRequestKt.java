package tech.sylelix.dion.rooms.internal.data.rest.request;

import m8.FeedbackData;

public final class FeedBackRequestKt {
    /**
     * Copies the feedback fields one by one into the request, and turns the numeric rating into
     * its decimal string.
     */
    public static final FeedBackRequest toRequest(final FeedbackData feedbackData) {
        String rating = String.valueOf(feedbackData.rating);
        String conferenceId = feedbackData.id;
        String callDuration = feedbackData.comment;
        String callType = feedbackData.email;
        String callDate = feedbackData.category;
        // The constructor takes arguments by position, so the order here decides which field each
        // value fills.
        return new FeedBackRequest(conferenceId, callDuration, callType, rating, callDate);
    }
}
