package com.evdevo.model;

/**
 * Reply of a phone number check.
 */
public class CheckPhoneResponse extends ApiError {
}
