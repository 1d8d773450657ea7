package com.velrotor.reader.base.authenticate

/**
 * What asks for the validation; its value is sent along with the user id.
 */
class ValidationSource(val value: String)
