/*
 * Use case that takes no input and yields the local user or null.
 */
package com.rallara.consumer.android.account.data.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.realm.User

interface GetUserUseCase : UseCase<Unit, User?>
