package com.evdevo.model;

/**
 * Reply of a password reset request.
 */
public class ResetCodeModel extends ApiError {
}
