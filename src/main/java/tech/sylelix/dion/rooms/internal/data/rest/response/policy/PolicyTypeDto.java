/*
 * Lists the policy keys that Gson reads by their serialized names. Each key transforms into the
 * domain policy type of the same name.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy;

import d8.Transformable;

import kotlin.NoWhenBranchMatchedException;

import q8.PolicyType;

import com.google.gson.annotations.SerializedName;

public enum PolicyTypeDto implements Transformable<PolicyType> {

  @SerializedName("global_chat_enabled")
  GLOBAL_CHAT_ENABLED,

  @SerializedName("calls_enabled")
  CALLS_ENABLED;

  @Override
  public PolicyType transform() {
    PolicyType type;
    switch(this) {
      case GLOBAL_CHAT_ENABLED:
        type = PolicyType.GLOBAL_CHAT_ENABLED;
      break;
      case CALLS_ENABLED:
        type = PolicyType.CALLS_ENABLED;
      break;
      // Not reached for the two declared constants; it throws only if a constant is added without
      // a matching case.
      default:
        throw new NoWhenBranchMatchedException();
    }

    return type;
  }
}
