/*
 * SendRegData2 contract: an IUseCase typed on RegData2Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData2Params

interface SendRegData2UseCase : IUseCase<RegData2Params, Unit>
