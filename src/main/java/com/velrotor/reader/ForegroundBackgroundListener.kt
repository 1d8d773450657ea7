/*
 * Declares an empty class with no constructor arguments and no members.
 */
package com.velrotor.reader

class ForegroundBackgroundListener
