/*
 * Login contract: an IUseCase typed on LoginParams and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.LoginParams

interface LoginUseCase : IUseCase<LoginParams, Unit>
