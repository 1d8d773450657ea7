/*
 * A BaseViewModel typed with Any that declares no members.
 */
package com.velrotor.reader.base.audio

import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel

class FloatingAudioPlayerViewModel : BaseViewModel<Any>()
