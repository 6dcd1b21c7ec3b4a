/*
 * SendRegData7 contract: an IUseCase typed on RegData7Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData7Params

interface SendRegData7UseCase : IUseCase<RegData7Params, Unit>
