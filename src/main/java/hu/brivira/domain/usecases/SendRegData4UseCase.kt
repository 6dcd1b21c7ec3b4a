/*
 * SendRegData4 contract: an IUseCase typed on RegData4Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData4Params

interface SendRegData4UseCase : IUseCase<RegData4Params, Unit>
